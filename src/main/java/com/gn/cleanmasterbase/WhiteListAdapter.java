/*
 * Shows WhiteListActivity's items list in a list view, one row per AppInfoItem with its label,
 * icon and checkbox. Rows are reused through a ViewHolder stored as the row's tag. Each checkbox
 * carries its item as its own tag, so ItemCheckListener can write the checked state back into that
 * item.
 */
package com.gn.cleanmasterbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.gn.cleanmasterbase.clean.AppInfoItem;

/**
 * The white list adapter class using {@link ViewHolder} 
 * for caching child views in the white list activity.
 */
class WhiteListAdapter extends BaseAdapter {
	
	private LayoutInflater inflater;
	final WhiteListActivity activity;
	
	/**
	 * Adapter's constructor method taking the activity and context as parameters.
	 * @param activity The white list activity.
	 * @param context The context.
	 */
    public WhiteListAdapter(WhiteListActivity activity, Context context) {
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }
    
    @Override
	public int getCount() {
		// The count is read live from activity.items, so the list must be notified after items are
		// added or removed.
		return this.activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
    	ViewHolder holder;
    	
        // A row is inflated only when there is no recycled view. It is not attached to the parent
        // because the list view adds it itself.
        if (convertView == null) {    
    	    convertView = inflater.inflate(LayoutRes.layout_list_item_white_list, parent, false);     
            holder = new ViewHolder();      
            holder.name = (TextView) convertView.findViewById(IdRes.list_item_package_name_white_list);
            holder.icon = (ImageView) convertView.findViewById(IdRes.list_item_icon_white_list);
            holder.checkBox = (CheckBox) convertView.findViewById(IdRes.list_item_check_white_list);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        // update application info
        AppInfoItem item = this.activity.items.get(position);
        // name
        holder.name.setText(item.label);
        // icon
        if(this.activity.cleanManager != null) {
        	// The icon comes from cleanManager when there is one; otherwise a fixed APK drawable
        	// is used.
        	holder.icon.setImageDrawable(this.activity.cleanManager.loadIcon(item.packageName));
        } else {
        	holder.icon.setImageResource(R.drawable.storage_file_apk);
        }
        // checkbox
        holder.checkBox.setTag(item);
        // The tag is set before setChecked. If the earlier listener of a recycled box fires here,
        // it reads this row's item and writes that item's own value back into it.
        holder.checkBox.setChecked(item.selected);
        // A new listener is attached on every bind and replaces the one from the row's earlier
        // use.
        holder.checkBox.setOnCheckedChangeListener(new ItemCheckListener(this));
		return convertView;
	}
	
}
