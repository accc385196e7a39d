package com.gn.cleanmasterbase.fragment;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches row views in the row's tag, so findViewById runs only when a row is first inflated.
 */
class ViewHolder {
    public ImageView icon; // The icon of the package
    public TextView primary; // The label
    public TextView secondary; // The size text
    public CheckBox checkBox;
}
