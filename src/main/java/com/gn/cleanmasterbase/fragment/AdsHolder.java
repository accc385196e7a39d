/*
 * Caches the three views of one ads row so a recycled row can be refilled without looking them up
 * again.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.ImageView;
import android.widget.TextView;

class AdsHolder {

	public ImageView icon;
	public TextView title, adCount;
}
