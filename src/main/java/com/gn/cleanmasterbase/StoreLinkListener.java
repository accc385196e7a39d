/*
 * Opens a store search page through an ACTION_VIEW intent when its view is clicked.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class StoreLinkListener implements View.OnClickListener {
	final MainActivity activity;

	StoreLinkListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent iLink = new Intent(Intent.ACTION_VIEW);
		try {
			Uri uri = Uri
					.parse("http://play.google.com/store/search?q=pub:Example%20Publisher");
			// NO_HISTORY keeps the opened page out of the back stack once the user leaves it.
			// CLEAR_WHEN_TASK_RESET drops it when the task is reset.
			iLink.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			iLink.setData(uri);
			this.activity.startActivity(iLink);
		} catch (Exception e) {
			iLink.setData(Uri
					.parse("http://play.google.com/store/search?q=pub:Example%20Publisher"));
			this.activity.startActivity(iLink);
		}
	}
}
