/*
 * Handles the clean-all button by clearing every cache and emptying the fragment's item list. It
 * then shows the freed size in a toast and refreshes the view; nothing happens when the total size
 * is 0 or less.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.Toast;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;

class CacheCleanClickListener implements View.OnClickListener {

	final FragmentCache fragment;

	CacheCleanClickListener(FragmentCache fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.getTotalSize() > 0) {
			// The size text is built before the caches and the list are cleared, so the toast
			// shows the size read at that point.
			String size = StorageAnalyzer.formatSize(fragment.getTotalSize());
			fragment.cacheCleaner.clearAllCaches();
			fragment.items.clear();

			Toast.makeText(
					fragment.getActivity(),
					size + fragment.getString(StringResourceIds.cache_free),
					Toast.LENGTH_SHORT).show();
			fragment.refreshView(fragment.items.size(), fragment.getTotalSize());
		}
	}
}
