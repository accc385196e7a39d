/*
 * Handles a change to one app row's checkbox. It stores the new state in the tagged AppSizeEntry
 * and keeps the select-all box in step, then lets the fragment update its clean button.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.clean.AppSizeEntry;

class AppsCheckListener implements CompoundButton.OnCheckedChangeListener {

	final AppsAdapter adapter;

	AppsCheckListener(AppsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton box, boolean isChecked) {
		// save check state to file item
		AppSizeEntry entry = (AppSizeEntry) box.getTag();
		entry.selected = isChecked;

		if (adapter.fragment.allChecked()
				&& !adapter.fragment.cleanCheckBox.isChecked()) {
			// The select-all listener is detached while the box is set, because
			// AppsSelectAllListener would otherwise rewrite every entry. For example, with three
			// apps all checked, unchecking one must only clear the select-all box and must not
			// uncheck the other two.
			adapter.fragment.cleanCheckBox.setOnCheckedChangeListener(null);
			adapter.fragment.cleanCheckBox.setChecked(true);
			adapter.fragment.cleanCheckBox
					.setOnCheckedChangeListener(adapter.fragment.selectAllListener);
		} else if (!adapter.fragment.allChecked()
				&& adapter.fragment.cleanCheckBox.isChecked()) {
			adapter.fragment.cleanCheckBox.setOnCheckedChangeListener(null);
			adapter.fragment.cleanCheckBox.setChecked(false);
			adapter.fragment.cleanCheckBox
					.setOnCheckedChangeListener(adapter.fragment.selectAllListener);
		}

		adapter.fragment.updateCleanButton();
	}
}
