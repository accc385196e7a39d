/*
 * Builds a static vertical table: a header row carrying the title, then one inflated row per map,
 * using the map's "name" and "value" entries as the row's two texts. The rows are plain child
 * views rather than an adapter-backed list, so all of them are created in one call. A one-pixel
 * divider view goes between consecutive rows, never before the first or after the last.
 */
package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gn.cleanmasterbase.ColorResourceIds;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;

import java.util.HashMap;
import java.util.List;

public class HardwareListView extends LinearLayout {

	private Context context;

	public HardwareListView( Context context, AttributeSet attrs ) {
		super(context, attrs);
		this.context = context;
		this.setOrientation(VERTICAL);
	}

	/**
	 * Rows are appended without clearing, so a second call adds a second header and item set. items
	 * must hold at least one entry; an empty list throws IndexOutOfBoundsException.
	 */
	public void setItems(List<HashMap<String, String>> items, String title) {
		
		// Rows fill the width and wrap their height; dividers are one pixel tall.
		LayoutParams layoutP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		LayoutParams lineP = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		// Inflating with a null root drops the layout's own root params, so addView supplies
		// layoutP instead.
		RelativeLayout headerTitle = (RelativeLayout)inflater.inflate(LayoutRes.layout_list_item_hardware_header, null);
		TextView headTitleTv = (TextView)headerTitle.findViewById(IdRes.hardware_list_head_title);
		headTitleTv.setText(title);
		this.addView(headerTitle, layoutP);
		
		int i = 0;
		// The first row is built outside the loop so the loop can put a divider before each later
		// row. Example: three items give header, row, divider, row, divider, row, six children in
		// all.
		RelativeLayout item =(RelativeLayout)inflater.inflate(LayoutRes.layout_list_item_hardware, null);
		TextView itemName = (TextView)item.findViewById(IdRes.hardware_name);
		TextView itemValue = (TextView)item.findViewById(IdRes.hardware_value);
		
		itemName.setText(items.get(i).get("name"));
		itemValue.setText(items.get(i).get("value"));
		this.addView(item, layoutP);
		
		for(i = 1;i < items.size(); i ++){
			
			View line = new View(context);
			line.setBackgroundResource(ColorResourceIds.list_divider_color);
			this.addView(line, lineP);
			
			RelativeLayout item_2 =(RelativeLayout)inflater.inflate(LayoutRes.layout_list_item_hardware, null);
			TextView itemName_2 = (TextView)item_2.findViewById(IdRes.hardware_name);
			TextView itemValue_2 = (TextView)item_2.findViewById(IdRes.hardware_value);
			
			itemName_2.setText(items.get(i).get("name"));
			itemValue_2.setText(items.get(i).get("value"));
			this.addView(item_2, layoutP);
			
		}
	}
}
