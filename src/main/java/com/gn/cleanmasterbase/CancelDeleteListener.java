package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Cancels the delete operation when clicked.
 */
class CancelDeleteListener implements View.OnClickListener {
	
	final DeleteClickListener parent;
	
	/**
	 * Constructs the listener with the given parent click listener object.
	 * @param parent The parent click listener.
	 */
	CancelDeleteListener(DeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// Unchecks select-all; its listener stays attached here, so that listener still runs.
		parent.activity.selectAllCheckBox.setChecked(false);
		// Errors from dismiss are ignored.
		try {
			parent.activity.dialog.dismiss();
		} catch(Exception e) {
		}
	}
	
}
