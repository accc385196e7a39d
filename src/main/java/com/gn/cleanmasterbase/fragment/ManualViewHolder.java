/*
 * Holds the icon and title views of a recycled manual-list row.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class ManualViewHolder {
	
	public ImageView icon;
	public TextView primaryText;

}
