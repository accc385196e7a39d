/*
 * Builds a static vertical table of a title header followed by one row per map, where each row
 * shows a yes or no image instead of a value text. Each map supplies "name" for the row's label
 * and "value" for the choice of image. All rows are created at once as child views, and one-pixel
 * dividers separate consecutive rows.
 */
package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gn.cleanmasterbase.ColorResourceIds;
import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;

import java.util.HashMap;
import java.util.List;

public class HardwareListViewWithCheck extends LinearLayout {

	private Context context;

	public HardwareListViewWithCheck( Context context, AttributeSet attrs ) {
		super(context, attrs);
		this.context = context;
		this.setOrientation(VERTICAL);
		
	}

	/**
	 * Rows are appended without clearing. items must be non-empty, and every entry needs a "value"
	 * key, or equals throws NullPointerException.
	 */
	public void setItems(List<HashMap<String, String>> items, String title) {
		
		// Rows fill the width and wrap their height; dividers are one pixel tall.
		LayoutParams layoutP = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		LayoutParams lineP = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		
		// Null-root inflation drops the layout's root params, so addView applies layoutP.
		RelativeLayout headerTitle = (RelativeLayout)inflater.inflate(LayoutRes.layout_list_item_hardware_header, null);
		TextView headTitleTv = (TextView)headerTitle.findViewById(IdRes.hardware_list_head_title);
		headTitleTv.setText(title);
		this.addView(headerTitle, layoutP);
		
		RelativeLayout item =(RelativeLayout)inflater.inflate(LayoutRes.layout_list_item_hardware_check, null);
		TextView itemName = (TextView)item.findViewById(IdRes.hardware_name);
		ImageView itemIv = (ImageView)item.findViewById(IdRes.hardware_value_check);
		
		itemName.setText(items.get(0).get("name"));
		// Only the exact, case-sensitive string "yes" picks the yes image; "Yes", "no" or any
		// other text gets the no image.
		if(items.get(0).get("value").equals("yes"))
			itemIv.setImageResource(R.drawable.yes);
		else
			itemIv.setImageResource(R.drawable.no);
		this.addView(item, layoutP);
		
		// Starting at 1 puts a divider before each later row; two items give header, row, divider,
		// row.
		for(int i = 1;i < items.size(); i ++){
			View line = new View(context);
			line.setBackgroundResource(ColorResourceIds.list_divider_color);
			this.addView(line, lineP);
			
			RelativeLayout item2 =(RelativeLayout)inflater.inflate(LayoutRes.layout_list_item_hardware_check, null);
			TextView itemName2 = (TextView)item2.findViewById(IdRes.hardware_name);
			ImageView itemIv2 = (ImageView)item2.findViewById(IdRes.hardware_value_check);
			
			itemName2.setText(items.get(i).get("name"));
			if(items.get(i).get("value").equals("yes"))
				itemIv2.setImageResource(R.drawable.yes);
			else
				itemIv2.setImageResource(R.drawable.no);
			this.addView(item2, layoutP);
		
		}
	}

}
