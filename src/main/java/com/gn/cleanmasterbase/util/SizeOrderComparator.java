package com.gn.cleanmasterbase.util;

import com.gn.cleanmasterbase.clean.AppSizeEntry;

import java.util.Comparator;

public class SizeOrderComparator implements Comparator<AppSizeEntry> {
	/**
	 * The flag is static, so the constructor and setter share one direction for all instances.
	 */
	public static boolean ascending = false;

	SizeOrderComparator(boolean ascending) {
		SizeOrderComparator.ascending = ascending;
	}

	@Override
	public int compare(AppSizeEntry a, AppSizeEntry b) {
		int result = 0;
		// Compares size. When the flag is set the larger value leads, and when cleared the smaller
		// does.
		long sizeA = a.size;
		long sizeB = b.size;

		// A set flag puts the larger value first.
		if (sizeA < sizeB) {
			result = ascending ? 1 : -1;
		} else if (sizeA == sizeB) {
			result = 0;
		} else {
			result = ascending ? -1 : 1;
		}

		return result;
	}
}
