/*
 * Backs the manual privacy list by reading rows directly from the fragment's items list. Each row
 * shows only the entry's icon and label, and row views are recycled through a ManualViewHolder
 * kept as the view tag.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.c.AppEntry;

class ManualListAdapter extends BaseAdapter 
{
	private LayoutInflater inflater;
    final FragmentPrivacyManual manualFragment;

	/**
	 * Creates the adapter.
	 * @param fragment Fragment owner.
	 * @param context Context.
	 */
	public ManualListAdapter(FragmentPrivacyManual fragment, Context context)
    {
		this.manualFragment = fragment;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{
		return manualFragment.items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return manualFragment.items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position is used as the id, so ids change whenever items shift.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ManualViewHolder holder;
		if(convertView == null)
		{
			// Only the icon and primary text views are looked up and cached here, and they are the
			// only views bound per row.
			convertView = inflater.inflate(LayoutRes.layout_list_item_privacy_manual, parent, false);
			holder = new ManualViewHolder();
			
			holder.icon = (ImageView) convertView.findViewById(IdRes.list_item_icon_history);
			holder.primaryText = (TextView) convertView.findViewById(IdRes.list_item_primary_history);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ManualViewHolder) convertView.getTag();
		}
		
		// No cast is needed because items here is typed to hold AppEntry values, unlike in the
		// auto adapter.
		AppEntry entry = manualFragment.items.get(position);
		holder.icon.setImageDrawable(entry.icon);
		holder.primaryText.setText(entry.label);
		return convertView;
	}
}
