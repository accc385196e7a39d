package com.gn.cleanmasterbase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gn.cleanmasterbase.ui.ConfirmDialog;

/**
 * Opens the store page of droid files.
 */
class DroidFilesInstallListener implements View.OnClickListener {
	
	final MainActivity activity;
	private final ConfirmDialog dialog;
	
	/**
	 * Constructs the listener with the given activity and dialog.
	 * @param activity The original activity.
	 * @param dialog The dialog.
	 */
	DroidFilesInstallListener(MainActivity activity, ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_VIEW);
		try {
		  // Tries the store app scheme first; if no activity handles it, startActivity throws and
		  // the web link below is used.
		  Uri uri = Uri.parse(new StringBuilder("market://details?id=").append("com.gn.droidfiles").toString());
	      // These flags stay on the intent for the web fallback as well.
	      i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		  i.setData(uri);
		  this.activity.startActivity(i);
		} catch (Exception e) {
	      //google play app is not installed, open the store web link
	      i.setData(
	    		  Uri.parse(
	    				  new StringBuilder("https://play.google.com/store/apps/details?id=")
	    				  	.append("com.gn.droidfiles").toString()
	    		  )
	      	);
	      this.activity.startActivity(i);
		}
		// A failed dismiss is only logged; the store page has already been started.
		try {
			this.dialog.dismiss();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}
	
}
