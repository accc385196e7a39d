/*
 * Receives the app list loader's callbacks for the apps fragment. Progress moves the header bar
 * and counts and asks the scanner to continue loading. Completion enables the controls, registers
 * the package receiver, sorts with the name comparator, refreshes the counts and animates the list
 * in.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

import com.gn.cleanmasterbase.clean.ListProgressListener;
import com.gn.cleanmasterbase.util.ComparatorFactory;
import com.gn.cleanmasterbase.util.ListAnimator;

import java.util.Collections;
import java.util.List;

class AppsLoadListener implements ListProgressListener {

	final FragmentApps fragment;

	AppsLoadListener(FragmentApps fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTotal(int total) {
		fragment.headerProgress.setMax(total);
	}

	@Override
	public void onProgress(int current, int count, long totalSize) {
		// When the fragment is detached, nothing here runs, including startLoading, so loading is
		// not continued from this listener.
		if (fragment.isAdded()) {
			fragment.headerProgress.setProgress(current);
			fragment.updateHeaders(count, totalSize);
			// Each progress step starts loading the next package while the fragment is attached.
			fragment.scanner.startLoading();
		}
	}

	@Override
	public void onComplete(List apps) {
		// All completion work is skipped for a detached fragment, so the receiver is never
		// registered against an activity the fragment has left.
		if (fragment.isAdded()) {
			// hide progressbar and enable the button
			fragment.headerProgress.setVisibility(View.GONE);
			fragment.loadingProgress.setVisibility(View.GONE);
			// The clean button and select-all box are only enabled here, after the list has fully
			// loaded.
			fragment.cleanButton.setEnabled(true);
			fragment.cleanCheckBox.setEnabled(true);

			// register package monitor
			fragment.getActivity().registerReceiver(fragment.receiver,
					fragment.filter);

			// sort
			Collections.sort(fragment.apps,
					ComparatorFactory.newNameComparator(true));

			// update header
			fragment.refreshCounts(fragment.apps.size(),
					fragment.totalSize());

			// animate list
			ListAnimator.animateListIn(fragment.getActivity(),
					fragment.listView);
		}
	}

}
