/*
 * Row taps toggle the checkbox found by the history checkbox id inside the tapped row view;
 * position and id are ignored.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.gn.cleanmasterbase.IdRes;

class ManualItemClickListener implements AdapterView.OnItemClickListener 
{
    final FragmentPrivacyManual manualFragment;

	ManualItemClickListener(FragmentPrivacyManual fragment)
    {
		this.manualFragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		CheckBox cb = (CheckBox) view.findViewById(IdRes.list_item_checkbox_history);
		cb.toggle();
	}
};
