/*
 * Plain holder for one app's label, package name, icon and selected flag.
 */
package com.gn.cleanmasterbase.c;

import android.graphics.drawable.Drawable;

public class AppEntry {

	public String label;
	public String packageName;
	public Drawable icon;
	public boolean selected;
}
