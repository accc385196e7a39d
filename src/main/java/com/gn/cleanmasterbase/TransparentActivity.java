/*
 * Shows a confirm dialog with the app name and a message as soon as the activity is created. No
 * layout is set, so the dialog is the only content. Confirm is handled by LaunchMainClickListener
 * and cancel by DismissClickListener, each given this activity.
 */
package com.gn.cleanmasterbase;

import android.app.Activity;
import android.os.Bundle;

import com.gn.cleanmasterbase.ui.ConfirmDialog;

public class TransparentActivity extends Activity {
	
	ConfirmDialog dialog;
	 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        dialog = new ConfirmDialog(TransparentActivity.this,StyleIds.styled_dialog);
        
        dialog.setTitle(getString(StringResourceIds.app_name));

        dialog.setMessage(getString(StringResourceIds.transparent_content));
        
        dialog.setButtons(getString(StringResourceIds.dialog_confirm),new LaunchMainClickListener(TransparentActivity.this),getString(StringResourceIds.dialog_cancel), new DismissClickListener(TransparentActivity.this));
    	
        dialog.show();

    }

}
