/*
 * Static entry points that create the app's comparators and read or set the sort-direction flags.
 * For name, time and size, the flag is a public static field on the comparator class. Any setter
 * call or new comparator changes the order of every existing instance of that kind.
 */
package com.gn.cleanmasterbase.util;

public class ComparatorFactory {
	public static NameOrderComparator newNameComparator(boolean ascending) {
		return new NameOrderComparator(ascending);
	}

	public static TimeOrderComparator newTimeComparator(boolean ascending) {
		return new TimeOrderComparator(ascending);
	}

	public static SizeOrderComparator newSizeComparator(boolean ascending) {
		return new SizeOrderComparator(ascending);
	}

	/**
	 * Writes the static flag directly; comparators already handed out follow the new value on
	 * their next compare.
	 */
	public static void setNameOrder(boolean order) {
		NameOrderComparator.ascending = order;
	}

	public static void setTimeOrder(boolean order) {
		TimeOrderComparator.ascending = order;
	}

	public static void setSizeOrder(boolean order) {
		SizeOrderComparator.ascending = order;
	}

	public static boolean isNameOrder() {
		return NameOrderComparator.ascending;
	}

	public static boolean isTimeOrder() {
		return TimeOrderComparator.ascending;
	}

	public static boolean isSizeOrder() {
		return SizeOrderComparator.ascending;
	}

	/**
	 * These comparators keep no shared state, so each call returns a fresh object.
	 */
	public static GroupedSizeComparator newGroupedSizeComparator() {
		return new GroupedSizeComparator();
	}

	public static CacheSizeComparator newCacheSizeComparator() {
		return new CacheSizeComparator();
	}

	/**
	 * Returns CacheEntrySizeComparator, which orders CacheEntry by size, largest first.
	 */
	public static CacheEntrySizeComparator newCacheEntrySizeComparator() {
		return new CacheEntrySizeComparator();
	}

	/**
	 * Returns ItemSizeComparator, which orders AppInfoItem by memorySize, largest first.
	 */
	public static ItemSizeComparator newItemSizeComparator() {
		return new ItemSizeComparator();
	}

	public static AdsCountComparator newAdsCountComparator() {
		return new AdsCountComparator();
	}
}
