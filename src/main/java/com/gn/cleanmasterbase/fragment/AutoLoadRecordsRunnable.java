/*
 * Sets the text of the fragment's clipboard history entry. Its packageName field gets the current
 * clipboard text, or the localized no-records string when the clipboard holds no text.
 */
package com.gn.cleanmasterbase.fragment;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.c.ClipboardUtil;

class AutoLoadRecordsRunnable implements Runnable 
{
    final FragmentPrivacyAuto autoFragment;

	AutoLoadRecordsRunnable(FragmentPrivacyAuto fragment)
    {
		this.autoFragment = fragment;
	}

	@Override
	public void run() {
		if(ClipboardUtil.hasText(autoFragment.getActivity()))
		{
			autoFragment.clipboardHistory.packageName = ClipboardUtil.getText(autoFragment.getActivity());
		}
		else
		{
			autoFragment.clipboardHistory.packageName = autoFragment.getString(StringResourceIds.history_no_records);
		}
	}

}
