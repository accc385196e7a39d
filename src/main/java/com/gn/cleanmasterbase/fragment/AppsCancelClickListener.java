package com.gn.cleanmasterbase.fragment;

import android.view.View;

class AppsCancelClickListener implements View.OnClickListener {

	final AppsUninstallClickListener cancelParent;

	AppsCancelClickListener(AppsUninstallClickListener cancelParent) {
		this.cancelParent = cancelParent;
	}

	@Override
	public void onClick(View v) {
		// Cancel unchecks every app, then refreshes the button and the list before closing the
		// dialog.
		cancelParent.fragment.clearChecked();
		cancelParent.fragment.updateCleanButton();
		cancelParent.fragment.adapter.notifyDataSetChanged();

		// Any exception from dismiss is only logged.
		try {
			cancelParent.fragment.confirmDialog.dismiss();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
