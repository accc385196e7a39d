package com.gn.cleanmasterbase;

import android.view.View;

import com.gn.cleanmasterbase.ui.ConfirmDialog;

/**
 * Dismisses the promotion dialog.
 */
class PromoDismissListener implements View.OnClickListener {
	
	final MainActivity activity;
	private final ConfirmDialog dialog;
	
	/**
	 * Constructs the listener with the given activity and dialog.
	 * @param activity The activity.
	 * @param dialog The pending dialog.
	 */
	PromoDismissListener(MainActivity activity, ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Dismiss errors are only logged, so this click never throws.
		try {
			this.dialog.dismiss();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
}
