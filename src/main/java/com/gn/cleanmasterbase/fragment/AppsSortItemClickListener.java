package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.gn.cleanmasterbase.AppsActivity;
import com.gn.cleanmasterbase.util.ComparatorFactory;
import com.gn.cleanmasterbase.util.ListAnimator;

import java.util.Collections;

class AppsSortItemClickListener implements AdapterView.OnItemClickListener {

	final FragmentApps fragment;

	AppsSortItemClickListener(FragmentApps fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// a new sort order clears the select-all box
		if (fragment.sortIndex != position) {
			fragment.sortIndex = position;
			// Unchecking fires AppsSelectAllListener, which clears every entry's selection if the
			// box was checked.
			fragment.cleanCheckBox.setChecked(false);
		}
		fragment.dropMenuAdapter.setSelectedIndex(position);
		fragment.dropMenuAdapter.notifyDataSetChanged();

		// hide drop down first
		AppsActivity.dropdownMenu.dismiss();

		// Sorts with the negated stored direction, unlike AppsPackageLoadCallback, which re-sorts with it
		// unchanged.
		if (position == 0) {
			// sort by name
			Collections
					.sort(fragment.apps,
							ComparatorFactory
									.newNameComparator(!ComparatorFactory
											.isNameOrder()));
		} else if (position == 1) {
			// sort by time
			Collections
					.sort(fragment.apps,
							ComparatorFactory
									.newTimeComparator(!ComparatorFactory
											.isTimeOrder()));
		} else if (position == 2) {
			// sort by size
			Collections
					.sort(fragment.apps,
							ComparatorFactory
									.newSizeComparator(!ComparatorFactory
											.isSizeOrder()));
		}

		// notify data set change
		fragment.adapter.notifyDataSetChanged();
		// Replays the list-in animation after every re-sort.
		ListAnimator.animateListIn(fragment.getActivity(), fragment.listView);
	}
}
