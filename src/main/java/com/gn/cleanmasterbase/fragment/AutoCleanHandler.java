/*
 * Handles messages for the auto privacy screen on the main thread. Message 0 hides the loading
 * indicator and animates the list in. Message 1 finishes a clean: it unchecks select-all, closes
 * the dialog, reloads counts, animates the list and shows a result toast.
 */
package com.gn.cleanmasterbase.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.util.ListAnimator;

class AutoCleanHandler extends Handler 
{
    final FragmentPrivacyAuto autoFragment;

    AutoCleanHandler(FragmentPrivacyAuto fragment)
    {
        this.autoFragment = fragment;
    }
	
	@Override
	public void handleMessage(Message msg)
	{
		// Messages that arrive after the fragment is detached are ignored, since getString and
		// getActivity would no longer work on it.
		if(!autoFragment.isAdded())
		{
			return;
		}
		if(msg.what == 0)
		{
			autoFragment.loadingProgress.setVisibility(View.GONE);
			autoFragment.listView.setVisibility(View.VISIBLE);
			ListAnimator.animateListIn(autoFragment.getActivity(), autoFragment.listView);
		}
		else if(msg.what == 1)
		{
			autoFragment.checkBox.setChecked(false);
			// A dismiss failure is only logged, so the rest of the reset still runs.
			try
			{
				autoFragment.dialog.dismiss();
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
			autoFragment.loadCounts();
			ListAnimator.animateListIn(autoFragment.getActivity(), autoFragment.listView);
			Toast.makeText(autoFragment.getActivity(), autoFragment.getString(StringResourceIds.history_clean_result), Toast.LENGTH_LONG).show();
		}
		// Every message, including codes other than 0 and 1, re-enables the controls disabled by
		// the clean click and refreshes the rows and button.
		autoFragment.cleanButton.setEnabled(true);
		autoFragment.checkBox.setEnabled(true);
		autoFragment.adapter.notifyDataSetChanged();
		autoFragment.updateCleanButton();
	}
};
