/*
 * Keeps the apps list in step with package installs and removals while the fragment is showing.
 * The package name is taken from the intent's "package:" URI. An install or add triggers a size
 * load, and a removal drops the matching entry, shows a toast and refreshes the counts.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.AppSizeEntry;

class AppsPackageReceiver extends BroadcastReceiver {

	final FragmentApps fragment;

	AppsPackageReceiver(FragmentApps fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String packageName = intent.getData().toString();
		// Strips the "package:" prefix from the data URI; for example "package:a.b" gives "a.b".
		packageName = packageName.substring("package:".length(),
				packageName.length());

		if (intent.getAction().equals(Intent.ACTION_PACKAGE_INSTALL)
				|| intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
			// The new app is added later, by AppsPackageLoadCallback, once its size has loaded.
			fragment.scanner.loadSize(packageName, new AppsPackageLoadCallback(this));
		} else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
			for (AppSizeEntry entry : fragment.apps) {
				if (entry.packageName.equals(packageName)) {
					// Only the first entry with that package name is removed. The break right
					// after it ends the loop, so the list is not iterated again after being
					// changed.
					fragment.apps.remove(entry);
					Toast.makeText(
							fragment.getActivity(),
							entry.label
									+ fragment
											.getString(StringResourceIds.apps_is_uninstalled),
							Toast.LENGTH_SHORT).show();
					break;
				}
			}

			// update title and sub-title
			fragment.refreshCounts(fragment.apps.size(), fragment.totalSize());
		}
	}
}
