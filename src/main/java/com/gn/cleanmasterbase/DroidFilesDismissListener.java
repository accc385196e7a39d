package com.gn.cleanmasterbase;

import android.view.View;

import com.gn.cleanmasterbase.ui.ConfirmDialog;

/**
 * Cancels the installation dialog of droid files.
 */
class DroidFilesDismissListener implements View.OnClickListener {
	
	final MainActivity activity;
	private final ConfirmDialog dialog;
	
	/**
	 * Constructs the listener with the given activity and dialog.
	 * @param activity The original activity.
	 * @param dialog The pending dialog.
	 */
	DroidFilesDismissListener(MainActivity activity, ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Dismiss errors are only logged; this click does nothing else.
		try {
		  this.dialog.dismiss();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
}
