/*
 * Comparator for AppSizeEntry lists that splits entries by the flagged field before it looks at
 * size. Its constructor is package-private.
 */
package com.gn.cleanmasterbase.util;

import com.gn.cleanmasterbase.clean.AppSizeEntry;

import java.util.Comparator;

public class GroupedSizeComparator implements Comparator<AppSizeEntry> {
	GroupedSizeComparator() {
	}

	/**
	 * Two-level order: flagged entries come first, then each group is sorted by size, larger
	 * first. Example: flagged 5, unflagged 9 and flagged 3 sort as 5, 3, 9.
	 */
	@Override
	public int compare(AppSizeEntry a, AppSizeEntry b) {
		int result = 0;
		long sizeA = a.size;
		long sizeB = b.size;
		if (a.flagged && b.flagged) {
			// Both flagged: larger value first.
			if (sizeA < sizeB) {
				result = 1;
			} else if (sizeA > sizeB) {
				result = -1;
			} else {
				result = 0;
			}
		} else if (!a.flagged && !b.flagged) {
			// Neither flagged: larger value first.
			if (sizeA < sizeB) {
				result = 1;
			} else if (sizeA > sizeB) {
				result = -1;
			} else {
				result = 0;
			}
		} else {
			// Flagged entries come before unflagged ones.
			if (a.flagged && !b.flagged) {
				result = -1;
			} else {
				result = 1;
			}
		}
		return result;
	}
}
