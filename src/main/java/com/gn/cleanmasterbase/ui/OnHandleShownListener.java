/*
 * Callback with a single no-argument method, set through the drawer's setOnDrawerCloseListener
 * overload.
 */
package com.gn.cleanmasterbase.ui;

/**
 * Called by SlidingDrawer when the drawer has closed, so its handle shows again.
 */
public interface OnHandleShownListener {
	void onHandleShown();
}
