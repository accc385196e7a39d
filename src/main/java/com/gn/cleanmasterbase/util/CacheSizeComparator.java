/*
 * Orders AppInfo by getSize, largest first, returning 1, 0 or -1 instead of a subtraction.
 */
package com.gn.cleanmasterbase.util;

import com.gn.cleanmasterbase.clean.AppInfo;

import java.util.Comparator;

public class CacheSizeComparator implements Comparator<AppInfo> {
	CacheSizeComparator() {
	}

	@Override
	public int compare(AppInfo a, AppInfo b) {
		long sizeA = a.getSize();
		long sizeB = b.getSize();

		if (sizeA < sizeB) {
			return 1;
		} else if (sizeA == sizeB) {
			return 0;
		} else {
			return -1;
		}
	}
}
