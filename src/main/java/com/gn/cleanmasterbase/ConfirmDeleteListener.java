package com.gn.cleanmasterbase;

import android.view.View;

import com.gn.cleanmasterbase.clean.AppInfoItem;

/**
 * Removes the selected items when the deletion is confirmed.
 */
class ConfirmDeleteListener implements View.OnClickListener {
	
	final DeleteClickListener parent;
	
	/**
	 * Constructs the listener with the parent click listener object.
	 * @param parent The parent click listener.
	 */
	ConfirmDeleteListener(DeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// remove the selected items
		AppInfoItem item;
		parent.activity.whitelist.open();
		// Goes from the end so that remove(i) does not shift items that have not yet been visited.
		for(int i = parent.activity.items.size()-1; i >= 0; i--) {
			item = parent.activity.items.get(i);
			if(item.selected) {
				parent.activity.whitelist.removePackage(item.packageName);
				parent.activity.items.remove(i);
			}
		}
		parent.activity.whitelist.close();
		// A failed dismiss is only logged, so the list is still refreshed afterwards.
		try {
			parent.activity.dialog.dismiss();
		} catch(Exception e) {
			e.printStackTrace();
		}
		parent.activity.refreshView();
	}
	
}
