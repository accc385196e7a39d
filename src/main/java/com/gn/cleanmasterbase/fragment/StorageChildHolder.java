/*
 * Caches the views of a storage group or child row; group rows leave checkBox unset.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class StorageChildHolder {

	public CheckBox checkBox;
	public ImageView icon;
	public TextView title, size;

	/**
	 * Holds a reference to the adapter that built this holder.
	 */
	final StorageChildAdapter adapter;

	StorageChildHolder(StorageChildAdapter parentAdapter) {
		adapter = parentAdapter;
	}
}
