/*
 * Feeds the main grid a fixed set of six cells, each inflated from one layout and given its icon
 * and title by position. The positions match the ones GridItemClickListener switches on.
 */
package com.gn.cleanmasterbase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.appbrain.g_2;

public class GridAdapter extends BaseAdapter {
	final MainActivity activity;
	private LayoutInflater inflater;

	public GridAdapter(MainActivity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public final int getCount() {
		// Fixed at six, so positions 0 to 5 are exactly the cases handled in getView.
		return 6;
	}

	@Override
	public final Object getItem(int i) {
		// No data objects back the cells. Only the position matters, and getItemId returns it as
		// the id.
		return null;
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused as it is. Every case rewrites both the icon and the title, so
		// nothing is left over from the view's old position.
		if (convertView == null)
			convertView = this.inflater.inflate(R.layout.grid_item_btns, null);
		ImageView iv = (ImageView) convertView
				.findViewById(R.id.grid_item_btn_image);
		TextView title = (TextView) convertView
				.findViewById(R.id.grid_item_btn_title);
		switch (position) {
		case 0:
			iv.setImageResource(R.drawable.btn_mem_normal);
			title.setText(this.activity
					.getString(R.string.btn_grid_mem));
			break;

		case 1:
			iv.setImageResource(R.drawable.btn_privacy_normal);
			title.setText(this.activity
					.getString(R.string.btn_grid_privacy));
			break;

		case 2:
			iv.setImageResource(R.drawable.btn_app_normal);
			title.setText(this.activity
					.getString(R.string.btn_grid_app));
			break;

		case 3:
			iv.setImageResource(R.drawable.btn_sd_normal);
			title.setText(this.activity
					.getString(R.string.btn_grid_sd));
			break;

		case 4:
			iv.setImageResource(R.drawable.btn_spec_normal);
			title.setText(this.activity
					.getString(R.string.btn_grid_spec));
			break;

		case 5:
			iv.setImageResource(R.drawable.btn_offer_normal);
			title.setText(this.activity
					.getString(R.string.btn_grid_offer));
            // Only the offer cell passes its view to g_2.a().a. This runs on every bind of
            // position 5, including rebinds of a recycled view.
            g_2.a().a(activity, convertView);
            break;
		}

		return convertView;
	}
}
