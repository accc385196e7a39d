/*
 * Orders AppSizeEntry by label ignoring case: A to Z when the static ascending flag is true, Z to
 * A otherwise. The flag is shared, and each constructor call overwrites it.
 */
package com.gn.cleanmasterbase.util;

import com.gn.cleanmasterbase.clean.AppSizeEntry;

import java.util.Comparator;

public class NameOrderComparator implements Comparator<AppSizeEntry> {
	public static boolean ascending = false;

	NameOrderComparator(boolean ascending) {
		NameOrderComparator.ascending = ascending;
	}

	@Override
	public int compare(AppSizeEntry a, AppSizeEntry b) {
		return ascending ? (a.label.compareToIgnoreCase(b.label)) : a.label.compareToIgnoreCase(b.label)* -1;
	}
}
