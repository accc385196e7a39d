/*
 * Renders activity.calls for the per-number call list; it keeps no data of its own and reads the
 * activity's list on every call, so count, items and rows follow that list after
 * notifyDataSetChanged.
 */
package com.gn.cleanmasterbase;

import android.content.Context;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.gn.cleanmasterbase.data.CallEntry;
import com.gn.cleanmasterbase.util.TimeFormat;

/**
 * Rows of the calls: an icon by call type, the date, the duration and the check box.
 */
class SingleCallLogAdapter extends BaseAdapter {

	final SingleCallLogActivity activity;
	private final LayoutInflater inflater;

	SingleCallLogAdapter(SingleCallLogActivity activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return activity.calls.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.calls.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when calls are removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; every field below is set each time, so no value from
		// an earlier call stays on the row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_list_item_single_call, parent, false);
		}
		CallEntry entry = (CallEntry) activity.calls.get(position);
		// Incoming is the default, so any type other than outgoing or missed, such as a rejected
		// call, also shows the incoming icon.
		int icon = android.R.drawable.sym_call_incoming;
		if (entry.type == CallLog.Calls.OUTGOING_TYPE) {
			icon = android.R.drawable.sym_call_outgoing;
		} else if (entry.type == CallLog.Calls.MISSED_TYPE) {
			icon = android.R.drawable.sym_call_missed;
		}
		((ImageView) convertView.findViewById(R.id.list_item_icon_history)).setImageResource(icon);
		((TextView) convertView.findViewById(R.id.list_item_primary_history))
				.setText(TimeFormat.formatInstallTime(activity, entry.date));
		((TextView) convertView.findViewById(R.id.list_item_secondary_history))
				.setText(TimeFormat.formatDuration(activity, entry.duration));
		((CheckBox) convertView.findViewById(R.id.list_item_checkbox_history)).setChecked(entry.checked);
		return convertView;
	}
}
