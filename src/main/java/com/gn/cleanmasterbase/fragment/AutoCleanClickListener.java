/*
 * Starts an auto clean only when at least one entry is selected. It disables the clean button and
 * select-all checkbox, shows a title-and-message dialog without buttons and runs the clearing on a
 * background thread.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

import com.gn.cleanmasterbase.StringResourceIds;

class AutoCleanClickListener implements View.OnClickListener 
{
    final FragmentPrivacyAuto autoFragment;

	AutoCleanClickListener(FragmentPrivacyAuto fragment)
    {
		this.autoFragment = fragment;
	}

	@Override
	public void onClick(View v)
	{
		if(autoFragment.hasChecked())
		{
			autoFragment.cleanButton.setEnabled(false);
			autoFragment.checkBox.setEnabled(false);
			autoFragment.dialog.setTitle(autoFragment.getString(StringResourceIds.history_clean_title));
			autoFragment.dialog.setMessage(autoFragment.getString(StringResourceIds.history_clean_content));
			autoFragment.dialog.hideButtons();
			autoFragment.dialog.show();
			// AutoCleanRunnable later posts message 1, which AutoCleanHandler uses to close the
			// dialog and re-enable both controls.
			new Thread(new AutoCleanRunnable(this)).start();
		}
	}
}
