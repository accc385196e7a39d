package com.gn.cleanmasterbase.fragment;

import android.view.View;

class AppsConfirmClickListener implements View.OnClickListener {

	final AppsUninstallClickListener confirmParent;

	AppsConfirmClickListener(AppsUninstallClickListener confirmParent) {
		this.confirmParent = confirmParent;
	}

	@Override
	public void onClick(View v) {
		// Dismisses the dialog and drops the package receiver before uninstalling; the last result
		// registers it again.
		confirmParent.fragment.confirmDialog.dismiss();
		try {
			confirmParent.fragment.getActivity().unregisterReceiver(confirmParent.fragment.receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// uninstall the apks
		confirmParent.fragment.scanner.uninstall(confirmParent.fragment,
				confirmParent.fragment.scanner.indexOfSelected(0));
	}

}
