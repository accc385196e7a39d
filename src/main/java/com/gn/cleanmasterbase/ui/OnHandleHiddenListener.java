/*
 * Callback with a single no-argument method, set through the drawer's setOnDrawerOpenListener
 * overload.
 */
package com.gn.cleanmasterbase.ui;

/**
 * Called by SlidingDrawer when the drawer has opened over its handle.
 */
public interface OnHandleHiddenListener {
	void onHandleHidden();
}
