/*
 * Runs loadItems then loadCounts on whatever thread starts it; a throw in loadItems skips
 * loadCounts, and any exception is dropped.
 */
package com.gn.cleanmasterbase.fragment;

class AutoLoadItemsRunnable implements Runnable 
{
    final FragmentPrivacyAuto autoFragment;

	AutoLoadItemsRunnable(FragmentPrivacyAuto fragment)
    {
		this.autoFragment = fragment;
	}

	@Override
	public void run() {
		try
		{
			autoFragment.loadItems();
			autoFragment.loadCounts();
		}
		catch(Exception e)
		{
			
		}
		// Sent even when loading throws, so the loading indicator is always hidden.
		autoFragment.handler.sendEmptyMessage(0);
	}

}
