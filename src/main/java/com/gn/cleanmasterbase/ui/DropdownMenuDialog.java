/*
 * Dialog holding one list. The constructor sets the content view and then moves the window using
 * dimension resources. Callers supply the adapter and the item click listener afterwards.
 */
package com.gn.cleanmasterbase.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gn.cleanmasterbase.R;

/**
 * The sort drop-down of the apps screen: a dialog on layout_dropdown_menu whose list shows the
 * given adapter, placed at the top right under the action bar.
 */
public class DropdownMenuDialog extends Dialog {

	private final ListView list;

	public DropdownMenuDialog(Context context, int style) {
		super(context, style);
		setContentView(R.layout.layout_dropdown_menu);
		list = (ListView) findViewById(R.id.layout_dropmenu_list);
		// The window attributes are changed and written back with setAttributes. Under TOP|RIGHT
		// gravity, y is an offset down from the top edge.
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.gravity = Gravity.TOP | Gravity.RIGHT;
		params.width = context.getResources().getDimensionPixelSize(R.dimen.drop_down_dialog_width);
		params.y = context.getResources().getDimensionPixelSize(R.dimen.drop_down_dialog_position);
		getWindow().setAttributes(params);
	}

	public void setAdapter(ListAdapter adapter) {
		list.setAdapter(adapter);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		list.setOnItemClickListener(listener);
	}
}
