/*
 * Three plain view references that stay null until assigned; nothing here fills them.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a cache row's views so recycled rows skip findViewById.
 */
class CacheViewHolder {
    public ImageView icon;
    public TextView primary ;
    public TextView secondary ;
}
