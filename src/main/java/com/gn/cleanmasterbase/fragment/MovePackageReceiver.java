package com.gn.cleanmasterbase.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gn.cleanmasterbase.clean.AppSizeEntry;

/**
 * Keeps the FragmentMove list in step with app installs and removals; it is registered only after
 * the move scan completes.
 */
class MovePackageReceiver extends BroadcastReceiver {

    final FragmentMove fragment;

    MovePackageReceiver(FragmentMove fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Field dataString will be like "package:com.packagename"
        // removing "package:" portion and only take "com.packagename" portion
        String dataString = intent.getData().toString();
        // Example: "package:com.example.app" yields "com.example.app".
        String packageName = dataString.substring("package:".length(), dataString.length());

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_INSTALL) ||
                intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            // When new app is added, we need to show it on the list
            fragment.cleaner.loadAppSize(packageName, new MovePackageLoadCallback(this));
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            // When a app is removed, remove it from the move list
            for (AppSizeEntry entry : fragment.items) {
                if (entry.packageName.equals(packageName)) {
                    fragment.items.remove(entry);
                    // Leaving right after remove avoids a ConcurrentModificationException, and
                    // only the first match is removed.
                    break;
                }
            }
            // Refreshes even when no entry matched.
            fragment.refreshView(fragment.items.size(), fragment.getTotalSize());
        }
    }
}
