/*
 * Collects the positions of checked calls into activity.selected in ascending order, deleting each
 * call from the store as it goes, and hands that set to the animation adapter.
 */
package com.gn.cleanmasterbase;

import android.view.View;

import com.gn.cleanmasterbase.data.CallEntry;

/**
 * Deletes the checked calls from the call log, then animates their rows out; the dismiss
 * callback takes them off the list and empties selected. A tap while selected is not empty does
 * nothing, so rows still animating out are not removed twice.
 */
class SingleCallLogCleanListener implements View.OnClickListener {

	final SingleCallLogActivity activity;

	SingleCallLogCleanListener(SingleCallLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// hasCheckedItem covers the empty case: with nothing checked, no animation starts and
		// selected stays empty.
		if (activity.selected.isEmpty() && activity.hasCheckedItem()) {
			for (int i = 0; i < activity.calls.size(); i++) {
				CallEntry entry = (CallEntry) activity.calls.get(i);
				if (entry.checked) {
					activity.selected.add(Integer.valueOf(i));
					activity.usageStore.deleteCall(entry.id);
				}
			}
			activity.animationAdapter.animateDismiss(activity.selected);
		}
	}
}
