/*
 * Caches the checkbox, icon, title, size and date views of one app row for reuse when the row is
 * recycled.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class AppsHolder {

	public CheckBox checkBox;
	public ImageView icon;
	public TextView title, size, date;
}
