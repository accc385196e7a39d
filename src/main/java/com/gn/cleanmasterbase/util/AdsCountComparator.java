/*
 * Orders AppAdsInfo by how many adSdks each holds, most first, returning 1, 0 or -1 so equal
 * counts tie.
 */
package com.gn.cleanmasterbase.util;

import com.gn.cleanmasterbase.clean.AppAdsInfo;

import java.util.Comparator;

public class AdsCountComparator implements Comparator<AppAdsInfo> {
	AdsCountComparator() {
	}

	@Override
	public int compare(AppAdsInfo a, AppAdsInfo b) {
		int adsCountA = a.adSdks.size();
		int adsCountB = b.adSdks.size();

		if (adsCountA < adsCountB) {
			return 1;
		} else if (adsCountA == adsCountB) {
			return 0;
		} else {
			return -1;
		}
	}
}
