/*
 * Renders activity.messages for one conversation; it stores nothing itself and reads the
 * activity's list on every call, so the rows follow that list after notifyDataSetChanged.
 */
package com.gn.cleanmasterbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gn.cleanmasterbase.data.MessageItem2;
import com.gn.cleanmasterbase.util.TimeFormat;

/**
 * Rows of the messages: the text, the date and the check box.
 */
class SingleConversationAdapter extends BaseAdapter {

	final SingleConversationActivity activity;
	private final LayoutInflater inflater;

	SingleConversationAdapter(SingleConversationActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return activity.messages.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when messages are removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused; every field is set again below, so no text or check state from
		// an earlier message is left on it.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_list_item_single_message, parent, false);
		}
		// Excluded messages still render here until the dismiss callback removes them.
		MessageItem2 item = (MessageItem2) activity.messages.get(position);
		((TextView) convertView.findViewById(R.id.list_item_primary_history)).setText(item.body);
		((TextView) convertView.findViewById(R.id.list_item_secondary_history))
				.setText(TimeFormat.formatInstallTime(activity, item.date));
		((CheckBox) convertView.findViewById(R.id.list_item_checkbox_history)).setChecked(item.checked);
		return convertView;
	}
}
