/*
 * Makes a tap anywhere on an app row act like a tap on its checkbox.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.gn.cleanmasterbase.IdRes;

class AppsItemClickListener implements AdapterView.OnItemClickListener {

	final FragmentApps fragment;

	AppsItemClickListener(FragmentApps fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CheckBox checkBox = (CheckBox) view
				.findViewById(IdRes.list_item_checkbox_apps);
		// Toggling goes through the checkbox, so AppsCheckListener runs and updates the entry, the
		// select-all box and the clean button just as a direct tap would.
		checkBox.toggle();
	}
}
