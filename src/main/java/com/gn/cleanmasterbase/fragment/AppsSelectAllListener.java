/*
 * Handles the select-all box by giving every app entry the new checked state. It then updates the
 * clean button and redraws the list so each row's checkbox shows the new state.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.clean.AppSizeEntry;

class AppsSelectAllListener implements CompoundButton.OnCheckedChangeListener {

	final FragmentApps fragment;

	AppsSelectAllListener(FragmentApps fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// change selected status
		for (AppSizeEntry entry : fragment.apps) {
			entry.selected = isChecked;
		}

		// An empty apps list changes nothing, but the button is still updated.
		fragment.updateCleanButton();

		// refresh view
		fragment.adapter.notifyDataSetChanged();
	}
}
