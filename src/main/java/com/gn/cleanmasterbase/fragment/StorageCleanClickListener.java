/*
 * Handles deletion confirmation: it closes the confirm dialog, shows the progress dialog and
 * starts the storage clean, and StorageCleanCallback reports back.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

class StorageCleanClickListener implements View.OnClickListener 
{
    final FragmentStorageBase storageFragment;

	StorageCleanClickListener(FragmentStorageBase fragment)
    {
		this.storageFragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		try
		{
			storageFragment.deleteDialog.dismiss();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		// The progress dialog is shown before the clean starts, so reportName has a visible dialog
		// to update.
		storageFragment.progressDialog.show();
		storageFragment.storageManager.startClean(new StorageCleanCallback(this));
	}
}
