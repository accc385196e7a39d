/*
 * Caches the four child views of an auto-list row so recycled rows skip repeated lookups.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class AutoViewHolder 
{	
	public ImageView icon;
	public TextView primaryText;
	public TextView secondaryText;
	public CheckBox checkBox;
}
