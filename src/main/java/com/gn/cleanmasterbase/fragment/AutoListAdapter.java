/*
 * Backs the auto privacy list by reading rows straight from the fragment's items list, so the
 * count and contents follow that list. Each row shows an entry's icon, label and package name,
 * plus a checkbox tied to the entry's selected flag. Row views are recycled through an
 * AutoViewHolder stored as the view tag.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.c.AppEntry;

class AutoListAdapter extends BaseAdapter 
{
	private LayoutInflater inflater;
    final FragmentPrivacyAuto autoFragment;

	/**
	 * Creates the adapter.
	 * @param fragment Fragment owner.
	 * @param context Context.
	 */
	public AutoListAdapter(FragmentPrivacyAuto fragment, Context context)
    {
        this.autoFragment = fragment;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount()
	{
		return autoFragment.items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return autoFragment.items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position doubles as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		AutoViewHolder holder;
		if(convertView == null)
		{
			// A new row is inflated without attaching it to parent, and its children are cached in
			// the holder so recycled rows skip findViewById.
			convertView = inflater.inflate(LayoutRes.layout_list_item_privacy_auto, parent, false);
			holder = new AutoViewHolder();
			
			holder.icon = (ImageView) convertView.findViewById(IdRes.list_item_icon_history);
			holder.primaryText = (TextView) convertView.findViewById(IdRes.list_item_primary_history);
			holder.secondaryText = (TextView) convertView.findViewById(IdRes.list_item_secondary_history);
			holder.checkBox = (CheckBox) convertView.findViewById(IdRes.list_item_checkbox_history);
			
			convertView.setTag(holder);
		}
		else
		{
			holder = (AutoViewHolder) convertView.getTag();
		}
		
		AppEntry entry = (AppEntry) autoFragment.items.get(position);
		holder.icon.setImageDrawable(entry.icon);
		holder.primaryText.setText(entry.label);
		holder.secondaryText.setText(entry.packageName);
		holder.checkBox.setVisibility(View.VISIBLE);
		holder.secondaryText.setVisibility(View.VISIBLE);
		// The tag is set before setChecked, so if a recycled row's old listener fires, it writes
		// this entry's own value back to this entry and leaves the previous row's entry alone.
		holder.checkBox.setTag(entry);
		holder.checkBox.setChecked(entry.selected);
		// A fresh listener is attached on each bind; it finds its entry through the tag, so it
		// needs no position.
		holder.checkBox.setOnCheckedChangeListener(new AutoItemCheckListener(this));
		return convertView;
	}
}
