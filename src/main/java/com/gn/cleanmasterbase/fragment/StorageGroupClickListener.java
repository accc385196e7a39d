/*
 * Toggles a storage group's expansion with the list's animated collapse and expand methods.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.ExpandableListView;

class StorageGroupClickListener implements ExpandableListView.OnGroupClickListener 
{
    final FragmentStorageBase storageFragment;

    StorageGroupClickListener(FragmentStorageBase fragment)
    {
		this.storageFragment = fragment;
	}

    @Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
	{
		if(storageFragment.groupList.isGroupExpanded(groupPosition))
		{
			storageFragment.groupList.collapseGroupAnimated(groupPosition);
		}
		else
		{
			storageFragment.groupList.expandGroupAnimated(groupPosition);
		}
		// Returning true stops the list from also running its own toggle for this click.
		return true;
	}
}
