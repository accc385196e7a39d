package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Dismisses the dialog when clicked.
 */
class DismissClickListener implements View.OnClickListener {
	
	final TransparentActivity activity;
	
	/**
	 * Constructs the listener with the given activity.
	 * @param activity The activity.
	 */
	DismissClickListener(TransparentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// dismiss the dialog & finish the activity
		activity.dialog.dismiss();
		// Closing the dialog first keeps it from outliving the activity it belongs to.
		activity.finish();
	}

}
