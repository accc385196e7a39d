/*
 * Handles a single row's checkbox: writes the new state to that row's entry, keeps the select-all
 * checkbox in step with whether every entry is selected, and refreshes the clean button.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.c.AppEntry;

class AutoItemCheckListener implements CompoundButton.OnCheckedChangeListener 
{
	final AutoListAdapter adapter;

    AutoItemCheckListener(AutoListAdapter adapter)
    {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// The tag is the AppEntry that AutoListAdapter.getView stores on the checkbox when it
		// binds the row.
		AppEntry entry = (AppEntry) buttonView.getTag();
		entry.selected = isChecked;
		if(adapter.autoFragment.isAllChecked() && !adapter.autoFragment.checkBox.isChecked())
		{
			// The fragment's select-all listener is detached while its state is set here, so this
			// programmatic change does not trigger that listener.
			adapter.autoFragment.checkBox.setOnCheckedChangeListener(null);
			adapter.autoFragment.checkBox.setChecked(true);
			adapter.autoFragment.checkBox.setOnCheckedChangeListener(adapter.autoFragment.checkedChangeListener);
		}
		else if(!adapter.autoFragment.isAllChecked() && adapter.autoFragment.checkBox.isChecked())
		{
			adapter.autoFragment.checkBox.setOnCheckedChangeListener(null);
			adapter.autoFragment.checkBox.setChecked(false);
			adapter.autoFragment.checkBox.setOnCheckedChangeListener(adapter.autoFragment.checkedChangeListener);
		}
		adapter.autoFragment.updateCleanButton();
	}
}
