/*
 * Turns a tap on an ads row into a request to the fragment's scanner to show details for the app
 * at that position.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;

class AdsItemClickListener implements AdapterView.OnItemClickListener {

	final FragmentAds fragment;

	AdsItemClickListener(FragmentAds fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list position is passed as is, so it must match the order of the scanner's own app
		// list.
		fragment.scanner.showAppDetails(position, fragment);
	}
}
