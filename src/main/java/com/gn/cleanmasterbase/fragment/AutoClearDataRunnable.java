/*
 * Clears browser history and then saved searches through the fragment's activity. Any exception
 * from either call is swallowed, and a failure in history clearing skips the search clearing.
 */
package com.gn.cleanmasterbase.fragment;

import com.gn.cleanmasterbase.c.BrowserHistory;

class AutoClearDataRunnable implements Runnable
{
    final FragmentPrivacyAuto autoFragment;

	AutoClearDataRunnable(FragmentPrivacyAuto fragment)
    {
		this.autoFragment = fragment;
	}

	@Override
	public void run()
	{
		try
		{
			BrowserHistory.clearHistory(autoFragment.getActivity());
			BrowserHistory.clearSearches(autoFragment.getActivity());
		}
		catch(Exception e)
		{
			
		}
	}
};
