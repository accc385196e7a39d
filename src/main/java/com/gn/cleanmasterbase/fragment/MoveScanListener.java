package com.gn.cleanmasterbase.fragment;

import android.view.View;

import java.util.Collections;
import java.util.List;

import com.gn.cleanmasterbase.clean.ScanCallback;
import com.gn.cleanmasterbase.util.ComparatorFactory;
import com.gn.cleanmasterbase.util.ListAnimator;

/**
 * Drives the FragmentMove header during a move scan and sets the list up when the scan ends.
 */
class MoveScanListener implements ScanCallback {
    final FragmentMove fragment;

    MoveScanListener(FragmentMove fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScanStart(int total) {
        fragment.headerProgress.setMax(total);
    }

    @Override
    public void onScanProgress(int progress, int appsScanned, long totalSize) {
        // Progress that arrives after the fragment is detached is dropped, and startScan is not
        // called again.
        if (fragment.isAdded()) {
            fragment.headerProgress.setProgress(progress); // Update the header progress bar
            fragment.updateHeaders(appsScanned, totalSize); // Update the headers label to indicate progress to the user
            fragment.cleaner.startScan();
        }
    }

    @Override
    public void onScanComplete(List items) {
        if (fragment.isAdded()) {
            fragment.headerProgress.setVisibility(View.GONE); // Hide the header progress bar
            fragment.loadingProgress.setVisibility(View.GONE); // Hide the loading indicator
            // The package receiver is registered only after the scan, so install and remove
            // broadcasts never arrive while items is still being filled.
            fragment.getActivity().registerReceiver(fragment.packageReceiver, fragment.intentFilter);
            // Sort the items by grouped size first
            Collections.sort(fragment.items, ComparatorFactory.newGroupedSizeComparator());
            fragment.refreshView(fragment.items.size(), fragment.getTotalSize());
            ListAnimator.animateListIn(fragment.getActivity(), fragment.listView);
        }
    }
}
