/*
 * Handles the uninstall button and picks a path by the number of checked apps. For three or more
 * it fills in and shows a confirmation dialog whose buttons do the work. For one or two it stops
 * the package receiver and starts uninstalling right away, and with none checked it does nothing.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

import com.gn.cleanmasterbase.StringResourceIds;

class AppsUninstallClickListener implements View.OnClickListener {

	final FragmentApps fragment;

	AppsUninstallClickListener(FragmentApps fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// For example, four checked apps open the dialog, whose message embeds the count between
		// two strings; two checked apps skip the dialog.
		if (fragment.countChecked() >= 3) {
			// The package receiver stays registered until Confirm (AppsConfirmClickListener).
			// we need a warning dialog, make it
			fragment.confirmDialog
					.setTitle(fragment
							.getString(StringResourceIds.dialog_warning));
			fragment.confirmDialog.setCancelable(true);
			fragment.confirmDialog.setMessage(fragment
					.getString(StringResourceIds.apps_warning_content_1)
					+ fragment.countChecked()
					+ fragment.getString(StringResourceIds.apps_warning_content_2));
			fragment.confirmDialog
					.setButtons(fragment
							.getString(StringResourceIds.dialog_confirm),
							new AppsConfirmClickListener(this),
							fragment.getString(StringResourceIds.dialog_cancel),
							new AppsCancelClickListener(this));
			fragment.confirmDialog.show();
		} else if (fragment.countChecked() > 0) {
			try {
				// The call is wrapped because unregisterReceiver throws when the receiver is not
				// currently registered, and that failure must not stop the uninstall.
				fragment.getActivity().unregisterReceiver(fragment.receiver); // try
																	// unregister
																	// receiver
			} catch (Exception e) {
				e.printStackTrace();
			}

			// uninstall the apks
			fragment.scanner.uninstall(fragment, fragment.scanner
					.indexOfSelected(0));
		}
	}
}
