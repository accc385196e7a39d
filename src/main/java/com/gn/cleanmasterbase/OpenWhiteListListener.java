/*
 * Click handler that opens WhiteListActivity: it builds the Intent with the application context
 * and starts it from the MemActivity.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.view.View;

class OpenWhiteListListener implements View.OnClickListener {

	final MemActivity activity;

	OpenWhiteListListener(MemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				WhiteListActivity.class));

	}

}
