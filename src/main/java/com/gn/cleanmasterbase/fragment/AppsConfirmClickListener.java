package com.gn.cleanmasterbase.fragment;

import android.view.View;

class AppsConfirmClickListener implements View.OnClickListener {

	final AppsUninstallClickListener confirmParent;

	AppsConfirmClickListener(AppsUninstallClickListener confirmParent) {
		this.confirmParent = confirmParent;
	}

	@Override
	public void onClick(View v) {
		// Dismisses the dialog before uninstalling. The receiver was already unregistered when the
		// uninstall button was pressed.
		confirmParent.fragment.confirmDialog.dismiss();

		// uninstall the apks
		confirmParent.fragment.helper.uninstall(confirmParent.fragment,
				confirmParent.fragment.helper.getUninstallIntent(0));
	}

}
