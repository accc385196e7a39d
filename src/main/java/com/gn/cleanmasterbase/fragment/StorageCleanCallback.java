/*
 * Receives reports from a storage clean started by StorageCleanClickListener. Each name being
 * deleted updates the progress dialog message. The final size report closes the dialog, toasts the
 * formatted freed size, resets the prompt text and refreshes the list with the current group
 * count.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.Toast;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.clean.ValueListener;

class StorageCleanCallback implements ValueListener
{
    final StorageCleanClickListener storageCleanClickListener;

	StorageCleanCallback(StorageCleanClickListener listener)
    {
        this.storageCleanClickListener = listener;
	}

	@Override
	public void reportSize(long size)
	{
		// A dismiss failure is only logged, so the result toast and list refresh still happen.
		try
		{
			storageCleanClickListener.storageFragment.progressDialog.dismiss();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		Toast.makeText(storageCleanClickListener.storageFragment.getActivity(), StorageAnalyzer.formatSize(size) + storageCleanClickListener.storageFragment.getString(StringResourceIds.storage_free), Toast.LENGTH_SHORT).show();	
		storageCleanClickListener.storageFragment.promptText.setText(storageCleanClickListener.storageFragment.getString(StringResourceIds.storage_promt_1));
		storageCleanClickListener.storageFragment.onDataLoaded(storageCleanClickListener.storageFragment.groupItems.size(), 0);
	}

	@Override
	public void reportName(String name)
	{
		// The message is the localized deleting prefix followed directly by the raw name.
		storageCleanClickListener.storageFragment.progressDialog.setMessage(storageCleanClickListener.storageFragment.getString(StringResourceIds.storage_is_deleting) + name);
	}
	
	
}
