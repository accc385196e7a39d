/*
 * Handles taps on storage child rows: a row with a visible checkbox toggles it. A row whose
 * checkbox is hidden instead opens the internal images content URI with a view intent.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import com.gn.cleanmasterbase.IdRes;

class StorageChildClickListener implements ExpandableListView.OnChildClickListener 
{
	final FragmentStorageBase storageFragment;

    StorageChildClickListener(FragmentStorageBase fragment)
    {
		this.storageFragment = fragment;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id)
	{
		CheckBox checkboxChild = (CheckBox) v.findViewById(IdRes.list_item_checkbox_storage);
		// Rows that lack the checkbox view do nothing at all.
		if(checkboxChild != null)
		{
			if(checkboxChild.getVisibility() == View.VISIBLE)
			{
				checkboxChild.toggle();
			}
			else
			{
				// Rows without a visible checkbox open the internal images gallery
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/internal/images/media"));  
			    // startActivity throws when no app handles the view intent, and that failure is
			    // ignored.
			    try
			    {
			    	storageFragment.startActivity(intent);  
			    }
			    catch(Exception e)
			    {
			    	
			    }
			}
		}
		// Returning true marks the click as consumed, so the list runs no default child-click
		// handling.
		return true;
	}
}
