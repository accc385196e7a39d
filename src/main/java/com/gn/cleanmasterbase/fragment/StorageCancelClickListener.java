/*
 * Cancels a running storage clean: stops it through the storage manager and clears every
 * selection. It then refreshes the list with the current group count, closes the progress dialog
 * and shows a short cancel toast.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.Toast;

import com.gn.cleanmasterbase.StringResourceIds;

class StorageCancelClickListener implements View.OnClickListener 
{
    final FragmentStorageBase storageFragment;

	StorageCancelClickListener(FragmentStorageBase fragment)
    {
		this.storageFragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		storageFragment.storageManager.cancelClean();
		storageFragment.uncheckAll();
		storageFragment.onDataLoaded(storageFragment.groupItems.size(), 0);
		// A dismiss failure is logged so the cancel toast still appears.
		try
		{
			storageFragment.progressDialog.dismiss();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		Toast.makeText(storageFragment.getActivity(), storageFragment.getString(StringResourceIds.storage_cancel), Toast.LENGTH_SHORT).show();
	}
}
