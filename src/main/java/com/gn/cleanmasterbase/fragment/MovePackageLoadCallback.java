/*
 * Receives the size entry for a newly installed package, adds it to the move list, re-sorts by
 * grouped size and redraws the list and header counts.
 */
package com.gn.cleanmasterbase.fragment;

import java.util.Collections;

import com.gn.cleanmasterbase.clean.AppInfoListener;
import com.gn.cleanmasterbase.clean.AppSizeEntry;
import com.gn.cleanmasterbase.util.ComparatorFactory;

class MovePackageLoadCallback implements AppInfoListener {
    final MovePackageReceiver receiver;

    MovePackageLoadCallback(MovePackageReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onAppInfo(AppSizeEntry info) {
        receiver.fragment.items.add(info);

        // Sorting after each add puts the new app in its grouped-size place rather than leaving it
        // at the end.
        Collections.sort(receiver.fragment.items, ComparatorFactory.newGroupedSizeComparator());
        receiver.fragment.refreshView(receiver.fragment.items.size(),
                receiver.fragment.getTotalSize());
    }
}
