/*
 * When run, it finds the conversation list by its id and hands it, with the activity, to
 * ListAnimator.animateListIn.
 */
package com.gn.cleanmasterbase;

import android.widget.ListView;

import com.gn.cleanmasterbase.util.ListAnimator;

/**
 * Scales the list in once it is laid out, when its width for the pivot is known.
 */
class SingleConversationInitRunnable implements Runnable {

	final SingleConversationActivity activity;

	SingleConversationInitRunnable(SingleConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		ListAnimator.animateListIn(activity, (ListView) activity.findViewById(R.id.single_conversation_list));
	}
}
