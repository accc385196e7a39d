package com.gn.cleanmasterbase;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

/**
 * Listens to item click in the list.
 */
class ItemClickListener implements AdapterView.OnItemClickListener {
	
	final WhiteListActivity activity;
	
	/**
	 * Constructs the listener with the given activity.
	 * @param activity The activity.
	 */
	ItemClickListener(WhiteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// set selected
    	CheckBox check = (CheckBox) view.findViewById(IdRes.list_item_check_white_list);
    	// Toggling fires the row's ItemCheckListener, so tapping a row works the same as tapping
    	// its checkbox.
    	check.toggle();
	}
	
}
