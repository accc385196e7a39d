/*
 * Receives the ad scan's callbacks and drives the ads fragment's UI from them. onTotal sizes the
 * header progress bar and onProgress moves it and updates the headers. onComplete finishes the
 * scan's UI work: it starts package monitoring, hides both progress views, sorts adsInfos by ad
 * count, refreshes the counts and animates the list in.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import com.gn.cleanmasterbase.clean.ScanProgressListener;
import com.gn.cleanmasterbase.util.ComparatorFactory;
import com.gn.cleanmasterbase.util.ListAnimator;

import java.util.Collections;
import java.util.List;

class AdsScanListener implements ScanProgressListener {

	final FragmentAds fragment;

	AdsScanListener(FragmentAds fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTotal(int total) {
		// set progressBar max
		fragment.headerProgress.setMax(total);
	}

	@Override
	public void onProgress(int current, int found, int adsCount) {

		// A detached fragment has no UI to update, so the scan is cancelled and no further views
		// are touched.
		if (!fragment.isAdded()) {
			fragment.scanner.cancelScan();
			return;
		}

		// update progressBar
		fragment.headerProgress.setProgress(current);

		// update headers
		fragment.updateHeaders(found, adsCount);
	}

	@Override
	public void onComplete(List apps) {
		if (!fragment.isAdded()) {
			fragment.scanner.cancelScan();
			return;
		}

		fragment.filter = new IntentFilter();
		fragment.filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		fragment.filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
		fragment.filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		// Package broadcasts carry a "package:" URI, so the filter must name that scheme for any
		// of the three actions to match.
		fragment.filter.addDataScheme("package");
		// The receiver is only registered once the scan has finished, so package changes during a
		// scan are not seen.
		fragment.getActivity().registerReceiver(fragment.receiver,
				fragment.filter);

		fragment.headerProgress.setVisibility(View.GONE);
		fragment.loadingProgress.setVisibility(View.GONE);

		// sort
		Collections.sort(fragment.adsInfos,
				ComparatorFactory.newAdsCountComparator());

		// update headers
		fragment.refreshCounts(fragment.adsInfos.size(), fragment.totalAdCount());

		// Runs last, after sorting and the header refresh, so the list animates in already in
		// ad-count order.
		ListAnimator.animateListIn(fragment.getActivity(), fragment.listView);
	}
}
