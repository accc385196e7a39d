/*
 * Does the background part of an auto clean: it clears the selected entries, then posts message 1
 * so AutoCleanHandler finishes on the main thread.
 */
package com.gn.cleanmasterbase.fragment;

class AutoCleanRunnable implements Runnable 
{
	final AutoCleanClickListener clickListener;

	AutoCleanRunnable(AutoCleanClickListener listener)
	{
		this.clickListener = listener;
	}

	@Override
	public void run()
	{
		clickListener.autoFragment.clearSelected();
		clickListener.autoFragment.handler.sendEmptyMessage(1);
	}
}
