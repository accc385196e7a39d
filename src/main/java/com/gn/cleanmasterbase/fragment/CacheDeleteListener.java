/*
 * Handles the callback for a single deleted cache. It removes that item from the list by position,
 * refreshes the view and shows the freed amount in a toast.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.Toast;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.ProgressListener;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;

class CacheDeleteListener implements ProgressListener {

	final FragmentCache fragment;

	CacheDeleteListener(FragmentCache fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onProgress(long amount, int currentPosition) {
		// The callback is ignored if the fragment is detached, the cleaner is gone, nothing was
		// freed or the position is outside the list. For example, with 3 items, position 3 is
		// ignored.
		if (fragment.isAdded() && fragment.cacheCleaner != null && amount > 0
				&& currentPosition >= 0
				&& currentPosition < fragment.items.size()) {
			fragment.items.remove(currentPosition);
			fragment.refreshView(fragment.items.size(), fragment.getTotalSize());
			Toast.makeText(
					fragment.getActivity(),
					StorageAnalyzer.formatSize(amount)
							+ fragment
									.getString(StringResourceIds.cache_free),
					Toast.LENGTH_SHORT).show();
		}
	}
}
