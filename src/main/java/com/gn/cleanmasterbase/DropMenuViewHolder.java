/*
 * Holds a drop-menu row's icon and title views so a recycled row can reuse them.
 */
package com.gn.cleanmasterbase;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The basic item holder for each app details
 *
 */
class DropMenuViewHolder {
    /**
     * Plain public references that stay null until assigned.
     */
    public ImageView icon;
    public TextView title;
}
