/*
 * Called with the size entry of one newly added package; it appends the entry to the fragment's
 * apps, re-sorts by sortIndex (0 name, 1 time, 2 size) with the direction ComparatorFactory
 * stores, and refreshes the header.
 */
package com.gn.cleanmasterbase.fragment;

import com.gn.cleanmasterbase.clean.AppSizeEntry;
import com.gn.cleanmasterbase.clean.SizeCallback;
import com.gn.cleanmasterbase.util.ComparatorFactory;

import java.util.Collections;

/**
 * Adds one newly installed app, then re-sorts the list by the fragment's current sort order.
 */
class AppsPackageLoadCallback implements SizeCallback {

	final AppsPackageReceiver listener;

	AppsPackageLoadCallback(AppsPackageReceiver listener) {
		this.listener = listener;
	}

	@Override
	public void onSizeLoaded(AppSizeEntry entry) {
		// Adding before sorting lets the new entry land in its sorted place, and the header totals
		// then include it.
		listener.fragment.apps.add(entry);

		// sort
		if (listener.fragment.sortIndex == 0) {
			// The stored direction is passed unchanged, while AppsSortItemClickListener passes its
			// negation. With a sortIndex outside 0 to 2, the new entry stays at the end.
			Collections.sort(listener.fragment.apps,
					ComparatorFactory.newNameComparator(ComparatorFactory
							.isNameOrder()));
		} else if (listener.fragment.sortIndex == 1) {
			// Same pattern as the name sort: the stored time direction is passed unchanged.
			Collections.sort(listener.fragment.apps,
					ComparatorFactory.newTimeComparator(ComparatorFactory
							.isTimeOrder()));
		} else if (listener.fragment.sortIndex == 2) {
			Collections.sort(listener.fragment.apps,
					ComparatorFactory.newSizeComparator(ComparatorFactory
							.isSizeOrder()));
		}

		// update header
		listener.fragment.refreshCounts(listener.fragment.apps.size(),
				listener.fragment.totalSize());
	}
}
