/*
 * Keeps the owning fragment's ad list up to date as each app's ad scan result arrives. Each kept
 * result is added, the list is re-sorted by ad count and the app and ad totals are refreshed.
 */
package com.gn.cleanmasterbase.fragment;

import com.gn.cleanmasterbase.clean.AdsInfoCallback;
import com.gn.cleanmasterbase.clean.AppAdsInfo;
import com.gn.cleanmasterbase.util.ComparatorFactory;

import java.util.Collections;

class AdsInfoCollector implements AdsInfoCallback
{
    final PackageChangeReceiver owner;

	AdsInfoCollector(PackageChangeReceiver owner)
    {
		this.owner = owner;
	}

	@Override
	public void onInfo(AppAdsInfo adsInfo)
	{
		// Apps with no ad SDKs are dropped, so neither the list nor the displayed counts change
		// for them.
		if(adsInfo.adSdks.size() != 0)
		{
			owner.fragment.adsInfos.add(adsInfo);
			Collections.sort(owner.fragment.adsInfos, ComparatorFactory.newAdsCountComparator());
			owner.fragment.refreshCounts(owner.fragment.adsInfos.size(), owner.fragment.totalAdCount());
		}
	}
}
