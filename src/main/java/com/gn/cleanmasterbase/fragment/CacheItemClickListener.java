/*
 * Opens the cache cleaner's detail view for the tapped row, passing the row position and the
 * fragment.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;

class CacheItemClickListener implements AdapterView.OnItemClickListener {

	final FragmentCache fragment;

	CacheItemClickListener(FragmentCache fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		fragment.cacheCleaner.openDetails(position,
				716, fragment);
	}
}
