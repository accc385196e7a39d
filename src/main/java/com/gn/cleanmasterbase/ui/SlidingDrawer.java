/*
 * Adds two overloads that wrap the app's handle callbacks in the platform drawer's close and open
 * listeners.
 */
package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The platform drawer, taking the app's handle listeners: closing shows the handle, opening hides
 * it.
 */
public class SlidingDrawer extends android.widget.SlidingDrawer {

	public SlidingDrawer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Delegates to the platform setter, so each call replaces any close listener set earlier; the
	 * wrapped callback runs on every close.
	 */
	public void setOnDrawerCloseListener(final OnHandleShownListener listener) {
		setOnDrawerCloseListener(new OnDrawerCloseListener() {
			@Override
			public void onDrawerClosed() {
				listener.onHandleShown();
			}
		});
	}

	/**
	 * Like the close overload: it replaces any earlier open listener and calls the callback on
	 * every open.
	 */
	public void setOnDrawerOpenListener(final OnHandleHiddenListener listener) {
		setOnDrawerOpenListener(new OnDrawerOpenListener() {
			@Override
			public void onDrawerOpened() {
				listener.onHandleHidden();
			}
		});
	}
}
