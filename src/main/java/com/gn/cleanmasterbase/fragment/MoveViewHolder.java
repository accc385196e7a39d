/*
 * Caches a move-list row's icon, title, size and storage-label views for recycling.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class MoveViewHolder {
	
	public ImageView icon;
	public TextView title;
	public TextView size;
	public TextView sdLabel;

}
