/*
 * Tapping anywhere in an auto-list row toggles that row's checkbox, which then fires the row's
 * AutoItemCheckListener; position and id are unused.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.gn.cleanmasterbase.IdRes;

class AutoItemClickListener implements AdapterView.OnItemClickListener 
{

    final FragmentPrivacyAuto autoFragment;

    AutoItemClickListener(FragmentPrivacyAuto fragment)
    {
        this.autoFragment = fragment;
    }

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		CheckBox cb = (CheckBox) view.findViewById(IdRes.list_item_checkbox_history);
		cb.toggle();
	}
};
