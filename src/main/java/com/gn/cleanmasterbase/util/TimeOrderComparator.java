package com.gn.cleanmasterbase.util;

import com.gn.cleanmasterbase.clean.AppSizeEntry;

import java.util.Comparator;

public class TimeOrderComparator implements Comparator<AppSizeEntry> {
	public static boolean ascending = false;

	TimeOrderComparator(boolean ascending) {
		TimeOrderComparator.ascending = ascending;
	}

	@Override
	public int compare(AppSizeEntry a, AppSizeEntry b) {
		int result = 0;
		// Compares the lastModified field. When the shared static flag is set newer times come
		// first, and when cleared older times do.
		long timeA = a.lastModified;
		long timeB = b.lastModified;

		// A set flag puts the larger value first.
		if (timeA < timeB) {
			result = ascending ? 1 : -1;
		} else if (timeA == timeB) {
			result = 0;
		} else {
			result = ascending ? -1 : 1;
		}

		return result;
	}
}
