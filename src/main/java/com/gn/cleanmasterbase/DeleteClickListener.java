package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Checks the items in the list, shows confirmation dialog 
 * when clicked.
 */
class DeleteClickListener implements View.OnClickListener {
	
	final WhiteListActivity activity;
	
	/**
	 * Constructs the listener with the given activity.
	 * @param activity The activity.
	 */
	DeleteClickListener(WhiteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With nothing checked, the click does nothing and no dialog is shown.
		if(activity.hasChecked()) {
			// confirm and move on
			activity.dialog.setTitle(activity.getString(StringResourceIds.dialog_warning));
			activity.dialog.setCancelable(true);
			activity.dialog.setMessage(activity.getString(StringResourceIds.white_list_content));
			// Both listeners get this object and reach the activity and its items through it.
			activity.dialog.setButtons(
					activity.getString(StringResourceIds.dialog_confirm),
					new ConfirmDeleteListener(this), 
					activity.getString(StringResourceIds.dialog_cancel),
					new CancelDeleteListener(this)
			);
			activity.dialog.show();
		}
	}
	
}
