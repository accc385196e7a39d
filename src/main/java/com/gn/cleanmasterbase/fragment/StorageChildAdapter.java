/*
 * Adapts the storage fragment's groupItems and childItems into an animated expandable list, one
 * child list per group. Group rows show an icon chosen by pid, plus name and total size. Child
 * rows show an icon chosen by uid, plus name, size and a checkbox whose tag holds the AppInfo, so
 * StorageChildCheckListener can save selection into the data.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.clean.AppInfo;
import com.gn.cleanmasterbase.clean.ProcessInfo;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.ui.AnimatedExpandableListAdapter;

import java.io.File;

/**
 * childItems is indexed by group position, so it must hold one list per entry of groupItems.
 */
class StorageChildAdapter extends AnimatedExpandableListAdapter {
	final FragmentStorageBase fragment;
	private LayoutInflater inflater;

	public StorageChildAdapter(FragmentStorageBase fragment) {
		this.fragment = fragment;
		inflater = LayoutInflater.from(fragment.getActivity());
	}

	@Override
	public int getRealChildrenCount(int groupPosition) {
		return fragment.childItems.get(groupPosition).size();
	}

	@Override
	public View getRealChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		StorageChildHolder holder;

		// Child rows are inflated from the child layout and get their check listener once;
		// recycled child rows keep theirs.
		if (convertView == null) {
			convertView = inflater.inflate(
					LayoutRes.layout_list_item_storage_child, parent, false);
			holder = new StorageChildHolder(this);
			holder.icon = (ImageView) convertView
					.findViewById(IdRes.list_item_icon_storage_child);
			holder.title = (TextView) convertView
					.findViewById(IdRes.list_item_primary_storage);
			holder.size = (TextView) convertView
					.findViewById(IdRes.list_item_secondary_storage);
			holder.checkBox = (CheckBox) convertView
					.findViewById(IdRes.list_item_checkbox_storage);
			holder.checkBox
					.setOnCheckedChangeListener(new StorageChildCheckListener(
							this));
			convertView.setTag(holder);
		} else {
			holder = (StorageChildHolder) convertView.getTag();
		}

		// The icon is picked by uid. For uid 3 it is the app icon looked up by label, and for uid
		// 6 it is the icon of the file at the first path. Values with no branch leave the icon as
		// it was.
		AppInfo childItem = (AppInfo) getChild(groupPosition, childPosition);

		// set drawables by item type
		if (childItem.getUid() == 0) {
			holder.icon
					.setImageDrawable(fragment
							.getResources()
							.getDrawable(
									R.drawable.storage_gallery_cache));
		} else if (childItem.getUid() == 1) {
			holder.icon
					.setImageDrawable(fragment
							.getResources()
							.getDrawable(
									R.drawable.storage_usage_thumb));
		} else if (childItem.getUid() == 2) {
			holder.icon
					.setImageDrawable(fragment
							.getResources()
							.getDrawable(
									R.drawable.storage_folder));
		} else if (childItem.getUid() == 3) {
			holder.icon.setImageDrawable(fragment.storageManager
					.getAppIcon(childItem.getLabel()));
		} else if (childItem.getUid() == 5) {
			holder.icon
					.setImageDrawable(fragment
							.getResources()
							.getDrawable(
									R.drawable.storage_folder));
		} else if (childItem.getUid() == 6) {
			// This branch reads getPaths().get(0), so entries with uid 6 need at least one path.
			holder.icon.setImageDrawable(fragment.storageManager
					.getFileIcon(new File((String) childItem.getPaths()
							.get(0))));
		} else if (childItem.getUid() == 7) {
			holder.icon
					.setImageDrawable(fragment
							.getResources()
							.getDrawable(
									R.drawable.storage_file_image));
		} else if (childItem.getUid() == 8) {
			holder.icon
					.setImageDrawable(fragment
							.getResources()
							.getDrawable(
									R.drawable.storage_file_video));
		}

		holder.title.setText(childItem.getPackageName());
		holder.size.setText(StorageAnalyzer.formatSize(childItem.getSize()));

		// The tag is set before any setChecked call, because the check listener saves state into
		// whatever item the tag holds.
		holder.checkBox.setTag(childItem);

		// Hiding the box alone would not be enough. It is also set unchecked, so a recycled row
		// that was checked does not carry that state into this item.
		if (childItem.getUid() == 7
				|| childItem.getUid() == 8) {
			// forbid image and video selection
			holder.checkBox.setVisibility(View.GONE);
			holder.checkBox.setChecked(false);
		} else {
			// set selected status
			holder.checkBox.setVisibility(View.VISIBLE);
			holder.checkBox.setChecked(childItem.isSelected());
		}

		return convertView;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return fragment.childItems.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return fragment.groupItems.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return fragment.groupItems.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		StorageChildHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(
					LayoutRes.layout_list_item_storage_group, parent, false);
			// Group rows reuse StorageChildHolder with only icon, title and size filled in; their
			// checkBox stays null.
			holder = new StorageChildHolder(this);
			holder.icon = (ImageView) convertView
					.findViewById(IdRes.storage_list_head_icon);
			holder.title = (TextView) convertView
					.findViewById(IdRes.storage_list_head_title);
			holder.size = (TextView) convertView
					.findViewById(IdRes.storage_list_head_total_size);
			convertView.setTag(holder);
		} else {
			holder = (StorageChildHolder) convertView.getTag();
		}

		// When a position lies outside groupItems, the view is dropped and null is returned;
		// otherwise the row is filled from the ProcessInfo.
		if (groupPosition >= getGroupCount()) {
			convertView = null;
		} else {
			ProcessInfo item = (ProcessInfo) getGroup(groupPosition);
			// Pids 0 to 4 each map to their own group drawable, and pid 5 reuses the pid 2
			// drawable.
			if (item.getPid() == 0) {
				holder.icon.setImageResource(R.drawable.storage_group_0);
			} else if (item.getPid() == 1) {
				holder.icon.setImageResource(R.drawable.storage_group_1);
			} else if (item.getPid() == 2) {
				holder.icon.setImageResource(R.drawable.storage_group_2);
			} else if (item.getPid() == 3) {
				holder.icon.setImageResource(R.drawable.storage_group_3);
			} else if (item.getPid() == 4) {
				holder.icon.setImageResource(R.drawable.storage_group_4);
			} else if (item.getPid() == 5) {
				holder.icon.setImageResource(R.drawable.storage_group_2);
			}
			holder.title.setText(item.getName());
			holder.size.setText(StorageAnalyzer.formatSize(item.getSize()));
		}

		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Stable ids here are the plain group and child positions returned by getGroupId and
		// getChildId.
		return true;
	}
}
