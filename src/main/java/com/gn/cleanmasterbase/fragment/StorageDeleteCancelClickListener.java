/*
 * Cancel button of the storage delete dialog: after uncheckAll it refreshes the clean button and
 * the adapter, so the screen shows no selection before the dialog closes.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

class StorageDeleteCancelClickListener implements View.OnClickListener 
{
    final FragmentStorageBase storageFragment;

	StorageDeleteCancelClickListener(FragmentStorageBase fragment)
    {
        this.storageFragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		// Clears every selection and closes the delete dialog without cleaning anything.
		storageFragment.uncheckAll();
		storageFragment.updateCleanButton();
		storageFragment.storageAdapter.notifyDataSetChanged();
		// A failing dismiss is only printed, so the cleared selection still holds.
		try
		{
			storageFragment.deleteDialog.dismiss();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
}
