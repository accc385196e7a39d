package com.gn.cleanmasterbase.util;

import com.gn.cleanmasterbase.clean.AppInfoItem;

import java.util.Comparator;

public class ItemSizeComparator implements Comparator<AppInfoItem> {
	ItemSizeComparator() {
	}

	/**
	 * Larger memorySize sorts first. Comparing instead of subtracting avoids overflow on huge
	 * values.
	 */
	@Override
	public int compare(AppInfoItem lhs, AppInfoItem rhs) {
		long sizeA = lhs.memorySize;
		long sizeB = rhs.memorySize;

		if (sizeA < sizeB) {
			return 1;
		} else if (sizeA == sizeB) {
			return 0;
		} else {
			return -1;
		}
	}

}
