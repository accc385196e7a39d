/*
 * Opens the delete confirmation dialog only when at least one storage item is selected; otherwise
 * the click does nothing.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

class StorageShowDialogClickListener implements View.OnClickListener 
{
    final FragmentStorageBase storageFragment;

	StorageShowDialogClickListener(FragmentStorageBase fragment)
    {
		this.storageFragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		if(storageFragment.countSelected() > 0)
		{
			storageFragment.deleteDialog.show();
		}
	}
}
