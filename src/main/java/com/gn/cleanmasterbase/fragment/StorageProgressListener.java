/*
 * Relays scan progress to the storage fragment by posting each update as a runnable to the
 * activity's UI thread.
 */
package com.gn.cleanmasterbase.fragment;

import android.app.Activity;

import com.gn.cleanmasterbase.clean.ProgressCallback;

class StorageProgressListener implements ProgressCallback
{
    final FragmentStorageBase storageFragment;

	StorageProgressListener(FragmentStorageBase fragment)
    {
		this.storageFragment = fragment;
	}

	@Override
	public void finish()
	{
		if(storageFragment.isAdded())
		{
			Activity act = storageFragment.getActivity();
			// getActivity returns null once the fragment is detached, and in that case the finish
			// update is dropped.
			if(act != null)
			{
				act.runOnUiThread(new StorageFinishRunnable(this));
			}
		}
	}

	@Override
	public void start(final int max)
	{
		Activity act = storageFragment.getActivity();
		if(act != null)
		{
			act.runOnUiThread(new SetMaxProgressRunnable(this, max));		
		}
	}

	@Override
	public void advance(int progress)
	{
		// When the fragment is detached, a progress report stops the scan instead of updating the
		// UI.
		if(!storageFragment.isAdded())
		{
			storageFragment.storageManager.stopScan();
		}
		else
		{
			Activity act = storageFragment.getActivity();
			if(act != null)
			{
				act.runOnUiThread(new SetProgressRunnable(this, progress));
				
			}
		}
	}
}
