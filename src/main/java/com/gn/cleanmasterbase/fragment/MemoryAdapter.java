/*
 * Supplies the rows of the memory list straight from FragmentMemory.items, reading that list on
 * every call rather than keeping a copy, so changes to it show after notifyDataSetChanged. Each
 * row shows the app icon from the fragment's cleaner, or a fixed drawable when there is no
 * cleaner, plus the label, the size text and a checkbox mirroring the item's selected flag.
 * Checkbox changes go to MemoryCheckedChangeListener, which finds its item through the checkbox
 * tag.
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

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.clean.AppInfoItem;

class MemoryAdapter extends BaseAdapter {
    final FragmentMemory fragment;

    private LayoutInflater inflater;

    public MemoryAdapter(FragmentMemory fragment, Context context) {
        this.fragment = fragment;
        inflater = LayoutInflater.from(context); // Save the inflater for later use
    }

    @Override
    public int getCount() {
        return fragment.items.size();
    }

    @Override
    public Object getItem(int position) {
        return fragment.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are removed or re-sorted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;

        // If there is no view to reuse
        if (convertView == null) {
            // A new row gets one checkbox listener for its lifetime; the listener reads the item
            // from the checkbox tag, so a recycled row acts on whatever item it currently shows.
            convertView = inflater.inflate(LayoutRes.layout_list_item_memory, viewGroup, false);

            // Create a ViewHolder item
            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(IdRes.list_item_icon_memory);
            holder.primary = (TextView) convertView.findViewById(IdRes.list_item_primary_memory);
            holder.secondary = (TextView) convertView.findViewById(IdRes.list_item_secondary_memory);
            holder.checkBox = (CheckBox) convertView.findViewById(IdRes.list_item_checkbox_memory);
            holder.checkBox.setOnCheckedChangeListener(new MemoryCheckedChangeListener(this));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cast assumes every entry in items is an AppInfoItem.
        AppInfoItem item = (AppInfoItem) fragment.items.get(position);

        if (fragment.cleaner != null) {
            holder.icon.setImageDrawable(fragment.cleaner.loadIcon(item.packageName));
        } else {
            holder.icon.setImageResource(R.drawable.storage_file_apk);
        }
        holder.primary.setText(item.label);
        holder.secondary.setText(item.sizeText);
        // The tag must be set before setChecked: on a recycled row setChecked can fire the
        // listener, which then writes the new item's own selected value back to it. Reversed, the
        // previous item's flag would be flipped.
        holder.checkBox.setTag(item);
        holder.checkBox.setChecked(item.selected);

        return convertView;
    }
}
