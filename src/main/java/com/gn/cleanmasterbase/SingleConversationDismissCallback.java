/*
 * Finishes a delete started by SingleConversationConfirmListener: after the rows animate out, it
 * removes the matching entries, empties selected for the next delete and updates the header with
 * the remaining count.
 */
package com.gn.cleanmasterbase;

import android.widget.AbsListView;

import com.nhaarman.listviewanimations.itemmanipulation.OnDismissCallback;

/**
 * Takes the deleted messages off the list once their rows are animated out, and closes the
 * dialog.
 */
class SingleConversationDismissCallback implements OnDismissCallback {

	final SingleConversationActivity activity;

	SingleConversationDismissCallback(SingleConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(AbsListView listView, int[] reverseSortedPositions) {
		// Highest position first, so each removal leaves the lower positions in place.
		for (int position : reverseSortedPositions) {
			activity.messages.remove(position);
		}
		activity.selected.clear();
		activity.refreshHeader(activity.messages.size());
		// Dismissing last closes the dialog whose spinner showed during the animation.
		activity.dialog.dismiss();
	}
}
