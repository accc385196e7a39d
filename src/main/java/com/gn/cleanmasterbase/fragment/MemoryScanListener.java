package com.gn.cleanmasterbase.fragment;

import android.view.View;

import com.gn.cleanmasterbase.MemActivity;
import com.gn.cleanmasterbase.clean.CleanCallback;
import com.gn.cleanmasterbase.util.ComparatorFactory;
import com.gn.cleanmasterbase.util.ListAnimator;

import java.util.Collections;
import java.util.List;

/**
 * Receives memory scan progress for FragmentMemory and sets the screen up once the scan ends.
 */
class MemoryScanListener implements CleanCallback {
    final FragmentMemory fragment;

    MemoryScanListener(FragmentMemory fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMaxReached(int max) {
        // The max arrives first, so later setProgress calls are measured against it.
        fragment.headerProgress.setMax(max); // Set the max of the header progress bar
    }

    @Override
    public void onProgress(int progress, int count, long totalSize) {
        if (fragment.isAdded()) {
            fragment.headerProgress.setProgress(progress); // Update the header progress bar
            fragment.updateHeaders(count, totalSize);
        } else {
            // Once the fragment is detached, the next progress report cancels the scan instead of
            // updating views.
            fragment.cleaner.cancelScan();
        }
    }

    @Override
    public void onComplete(List results) {
        if (fragment.isAdded()) {
            fragment.headerProgress.setVisibility(View.GONE); // And hide it
            fragment.loadingProgress.setVisibility(View.GONE); // Hide the loading indicator
            // The right action button is only shown while tab 1 is selected in MemActivity.
            if (MemActivity.selectedTab == 1) {
                MemActivity.rightActionButton.setVisibility(View.VISIBLE);
            }
            // Reset the clean button so that it can be clicked and pressed
            fragment.cleanButton.setEnabled(true);
            fragment.checkBox.setEnabled(true);

            // Sorted by memory size before refreshView, so the list is drawn in that
            // order.
            Collections.sort(fragment.items, ComparatorFactory.newItemSizeComparator());
            fragment.refreshView(fragment.items.size(), fragment.getTotalSize());
            ListAnimator.animateListIn(fragment.getActivity(), fragment.listView);
        }
    }
}
