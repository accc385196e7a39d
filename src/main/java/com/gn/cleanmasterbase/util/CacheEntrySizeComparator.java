/*
 * Comparator for sorting CacheEntry objects. Its package-private constructor means only classes in
 * this package can create one.
 */
package com.gn.cleanmasterbase.util;

import com.gn.cleanmasterbase.clean.CacheEntry;

import java.util.Comparator;

public class CacheEntrySizeComparator implements Comparator<CacheEntry> {
	CacheEntrySizeComparator() {
	}

	@Override
	public int compare(CacheEntry a, CacheEntry b) {
		// Orders CacheEntry by size, largest first. Equal sizes compare as zero.
		long sizeA = a.size;
		long sizeB = b.size;

		// Explicit comparisons avoid casting a long difference to int, which could overflow.
		if (sizeA < sizeB) {
			return 1;
		} else if (sizeA == sizeB) {
			return 0;
		} else {
			return -1;
		}
	}
}
