/*
 * Runs after the animation adapter has dismissed rows: removes those entries from activity.calls,
 * clears selected so the clean button accepts the next tap, and updates the header count.
 */
package com.gn.cleanmasterbase;

import android.widget.AbsListView;

import com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback;

/**
 * Takes the dismissed calls off the list once their rows are animated out.
 */
class SingleCallLogDismissCallback implements OnDismissCallback {

	final SingleCallLogActivity activity;

	SingleCallLogDismissCallback(SingleCallLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(AbsListView listView, int[] reverseSortedPositions) {
		// Highest position first, so each removal leaves the lower positions in place.
		for (int position : reverseSortedPositions) {
			activity.calls.remove(position);
		}
		activity.selected.clear();
		// The header gets the size after removal; for example, 5 calls with 2 dismissed shows 3.
		activity.refreshHeader(activity.calls.size());
	}
}
