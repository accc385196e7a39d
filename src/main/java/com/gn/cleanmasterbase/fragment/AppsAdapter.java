/*
 * Adapts the fragment's apps list into checkable rows showing icon, label, formatted size and
 * install date. A row's checkbox carries its AppSizeEntry as the tag, and an AppsCheckListener
 * writes the checked state back into entry.selected. This keeps the selection in the data, not in
 * the recycled views, so scrolling does not lose or move it.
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
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.clean.AppSizeEntry;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.util.TimeFormat;

class AppsAdapter extends BaseAdapter {

	final FragmentApps fragment;
	private LayoutInflater inflater;

	public AppsAdapter(FragmentApps fragment, Context context) {
		this.fragment = fragment;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return fragment.apps.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AppsHolder holder;

		// New rows get a holder and their own check listener exactly once. Recycled rows reuse
		// both, so the listener never has to be re-attached.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutRes.layout_list_item_apps,
					parent, false);
			holder = new AppsHolder();
			holder.icon = (ImageView) convertView
					.findViewById(IdRes.list_item_icon_apps);
			holder.title = (TextView) convertView
					.findViewById(IdRes.list_item_title_apps);
			holder.size = (TextView) convertView
					.findViewById(IdRes.list_item_size_apps);
			holder.date = (TextView) convertView
					.findViewById(IdRes.list_item_date_apps);
			holder.checkBox = (CheckBox) convertView
					.findViewById(IdRes.list_item_checkbox_apps);
			// The listener takes the adapter and not a row, because it finds the entry through the
			// checkbox tag each time the box changes.
			holder.checkBox.setOnCheckedChangeListener(new AppsCheckListener(
					this));
			convertView.setTag(holder);
		} else {
			holder = (AppsHolder) convertView.getTag();
		}

		AppSizeEntry entry = fragment.apps.get(position);

		// get icon
		if (fragment.scanner != null) {
			// With no scanner, every row falls back to the generic apk icon.
			holder.icon.setImageDrawable(fragment.scanner
					.loadIcon(entry.packageName));
		} else {
			holder.icon.setImageResource(R.drawable.storage_file_apk);
		}

		holder.title.setText(entry.label);
		holder.size.setText(StorageAnalyzer.formatSize(entry.size));

		// A lastModified of 0 is shown as "N/A" and is never formatted as a date.
		if (entry.lastModified == 0) {
			holder.date.setText("N/A");
		} else {
			holder.date.setText(TimeFormat.formatInstallDate(
					fragment.getActivity(), entry.lastModified));
		}

		// set tag
		holder.checkBox.setTag(entry);
		// The tag is set before setChecked because setChecked can fire AppsCheckListener, which
		// writes to whatever entry the tag holds. If the order were reversed, a recycled row would
		// write this entry's state onto the entry it showed before.
		holder.checkBox.setChecked(entry.selected);

		return convertView;
	}
}
