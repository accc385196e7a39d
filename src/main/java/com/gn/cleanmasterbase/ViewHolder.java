package com.gn.cleanmasterbase;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views in the list to reduce all findViewById() method calls
 */
class ViewHolder {
	/**
	 * Filled once for each inflated row and kept as that row's tag for reuse.
	 */
	public TextView name;
    public ImageView icon;
    public CheckBox checkBox;
}
