/*
 * Backs the app move list with AppSizeEntry items read straight from the fragment. Each row shows
 * an app's icon, label, formatted size and a storage-location label. Rows are recycled through a
 * MoveViewHolder kept as the view tag.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.AppSizeEntry;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;

class MoveListAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	final FragmentMove moveFragment;

	/**
	 * Creates the adapter.
	 * @param fragment Fragment owner.
	 * @param context Context.
	 */
	public MoveListAdapter(FragmentMove fragment, Context context) {
		this.moveFragment = fragment;
		inflater = LayoutInflater.from(context);
	}


	@Override
	public int getCount() {
		return moveFragment.items.size();
	}

	@Override
	public Object getItem(int position) {
		return moveFragment.items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids are not stable when items change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MoveViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(LayoutRes.layout_list_item_move, parent, false);
			holder = new MoveViewHolder();

			holder.icon = (ImageView) convertView.findViewById(IdRes.list_item_icon_apps);
			holder.title = (TextView) convertView.findViewById(IdRes.list_item_title_apps);
			holder.size = (TextView) convertView.findViewById(IdRes.list_item_size_apps);	
			holder.sdLabel = (TextView) convertView.findViewById(IdRes.list_item_sd_apps);

			convertView.setTag(holder);

		} else {
			holder = (MoveViewHolder) convertView.getTag();
		}
		// Every holder field is set on each bind, so a recycled row never keeps the previous app's
		// icon, size or label.
		AppSizeEntry entry = moveFragment.items.get(position);
		// The icon is loaded from the fragment's cleaner by package name; while cleaner is null,
		// the generic APK drawable is shown instead.
		if (moveFragment.cleaner != null) {
			holder.icon.setImageDrawable(moveFragment.cleaner.loadIcon(entry.packageName));
		}
		else {
			holder.icon.setImageResource(R.drawable.storage_file_apk);
		}
		
		holder.title.setText(entry.label);
		holder.size.setText(StorageAnalyzer.formatSize(entry.size));
		// Flagged entries show the localized internal-memory text and all others the literal SD,
		// so this flag alone picks the location label.
		if(entry.flagged){
			holder.sdLabel.setText(moveFragment.getString(StringResourceIds.usage_internal_memory));
		}
		else{
			holder.sdLabel.setText("SD");
		}



		return convertView;
	}

}
