/*
 * Adapts the fragment's adsInfos list into list rows, one per app. Each row shows the app's icon,
 * its label and the size of its adSdks list. Row views are inflated once, and an AdsHolder kept in
 * the view's tag lets recycled rows skip the findViewById lookups.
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
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.clean.AppAdsInfo;

/**
 * Flat adapter over fragment.adsInfos. Each row shows an icon, the label and the number of ad SDKs
 * found.
 */
class AdsAdapter extends BaseAdapter {

	final FragmentAds fragment;
	private LayoutInflater inflater;

	public AdsAdapter(FragmentAds fragment, Context context) {
		this.fragment = fragment;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public int getCount() {
		return fragment.adsInfos.size();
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

		AdsHolder holder;

		// A null convertView means the list has no recycled row to offer, so a row is inflated and
		// its holder built and stored as the tag; otherwise the tag already holds that row's
		// holder.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutRes.layout_list_item_ads,
					parent, false);
			holder = new AdsHolder();
			holder.icon = (ImageView) convertView
					.findViewById(IdRes.list_item_icon_ads);
			holder.title = (TextView) convertView
					.findViewById(IdRes.list_item_primary_ads);
			holder.adCount = (TextView) convertView
					.findViewById(IdRes.list_item_secondary_ads);
			convertView.setTag(holder);
		} else {
			holder = (AdsHolder) convertView.getTag();
		}

		AppAdsInfo ads = fragment.adsInfos.get(position);

		// Without a scanner to load package icons, every row falls back to the generic apk
		// drawable.
		if (fragment.scanner != null) {
			holder.icon.setImageDrawable(fragment.scanner
					.loadIcon(ads.packageName));
		} else {
			holder.icon.setImageResource(R.drawable.storage_file_apk);
		}

		holder.title.setText(ads.label);
		// Appending "" makes the count a String; passing the int on its own would pick
		// setText(int), which treats the number as a resource id.
		holder.adCount.setText(ads.adSdks.size() + "");

		return convertView;
	}
}
