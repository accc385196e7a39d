/*
 * Handles the select-all checkbox: copies its state onto every entry in the auto fragment's list,
 * then refreshes the clean button and redraws the rows from the new flags.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.c.AppEntry;

class AutoCheckAllListener implements CompoundButton.OnCheckedChangeListener 
{
    final FragmentPrivacyAuto autoFragment;

	AutoCheckAllListener(FragmentPrivacyAuto fragment)
    {
		this.autoFragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		for(int i=0; i<autoFragment.items.size(); i++)
		{
			AppEntry ae = (AppEntry) autoFragment.items.get(i);
			ae.selected = isChecked;
		}
		autoFragment.updateCleanButton();
		autoFragment.adapter.notifyDataSetChanged();
	}
}
