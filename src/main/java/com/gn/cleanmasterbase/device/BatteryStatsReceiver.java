/*
 * Turns one battery-changed broadcast into nine name/value rows. The health, status and plug codes
 * become localized strings, and the raw readings are scaled into units. BatteryInfo supplies the
 * on-battery time and the capacity. The rows go into BatteryInfo's items, and an empty message 0
 * tells its handler the list is ready.
 */
package com.gn.cleanmasterbase.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.gn.cleanmasterbase.R;

import java.util.HashMap;

class BatteryStatsReceiver extends BroadcastReceiver {
	final BatteryInfo batteryInfo;

	BatteryStatsReceiver(BatteryInfo batteryInfo) {
		this.batteryInfo = batteryInfo;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The flag lives on BatteryInfo and is never cleared here. The list is therefore filled
		// once per BatteryInfo, however many broadcasts follow.
		if (this.batteryInfo.received)
			return;
		this.batteryInfo.received = true;
		// A missing level reads as 0, giving "0%".
		String battery_level = intent.getIntExtra("level", 0) + "%";
		String battery_health_tmp;
		// A health code outside the handled ones shows the same system_no text as HEALTH_UNKNOWN.
		int battery_health_int = intent.getIntExtra("health", 0);
		if (battery_health_int == BatteryManager.BATTERY_HEALTH_DEAD)
			battery_health_tmp = batteryInfo.context
					.getString(R.string.battery_health_dead);
		else if (battery_health_int == BatteryManager.BATTERY_HEALTH_GOOD)
			battery_health_tmp = batteryInfo.context
					.getString(R.string.battery_health_good);
		else if (battery_health_int == BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE)
			battery_health_tmp = batteryInfo.context
					.getString(R.string.battery_health_high);
		else if (battery_health_int == BatteryManager.BATTERY_HEALTH_OVERHEAT)
			battery_health_tmp = batteryInfo.context
					.getString(R.string.battery_health_heat);
		else if (battery_health_int == BatteryManager.BATTERY_HEALTH_UNKNOWN)
			battery_health_tmp = batteryInfo.context
					.getString(R.string.system_no);
		else if (battery_health_int == BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE)
			battery_health_tmp = batteryInfo.context
					.getString(R.string.battery_health_fail);
		else
			battery_health_tmp = batteryInfo.context
					.getString(R.string.system_no);
		String battery_status_tmp;
		// As with health, STATUS_UNKNOWN and any unlisted status code share the system_no text.
		int battery_status_int = intent.getIntExtra("status", 0);
		if (battery_status_int == BatteryManager.BATTERY_STATUS_CHARGING)
			battery_status_tmp = batteryInfo.context
					.getString(R.string.battery_conn_charging);
		else if (battery_status_int == BatteryManager.BATTERY_STATUS_DISCHARGING)
			battery_status_tmp = batteryInfo.context
					.getString(R.string.battery_conn_discharging);
		else if (battery_status_int == BatteryManager.BATTERY_STATUS_FULL)
			battery_status_tmp = batteryInfo.context
					.getString(R.string.battery_conn_full);
		else if (battery_status_int == BatteryManager.BATTERY_STATUS_NOT_CHARGING)
			battery_status_tmp = batteryInfo.context
					.getString(R.string.battery_conn_not_charging);
		else if (battery_status_int == BatteryManager.BATTERY_STATUS_UNKNOWN)
			battery_status_tmp = batteryInfo.context
					.getString(R.string.system_no);
		else
			battery_status_tmp = batteryInfo.context
					.getString(R.string.system_no);

		// The technology extra is put into the list as it is, so it may be null.
		String battery_tech = intent.getStringExtra("technology");
		String battery_conn_tmp;
		// Only AC and USB are named. A 0 value (unplugged) or any other plug code shows
		// battery_plug_not.
		int battery_conn_int = intent.getIntExtra("plugged", 0);
		if (battery_conn_int == BatteryManager.BATTERY_PLUGGED_AC)
			battery_conn_tmp = batteryInfo.context
					.getString(R.string.battery_plug_ac);
		else if (battery_conn_int == BatteryManager.BATTERY_PLUGGED_USB)
			battery_conn_tmp = batteryInfo.context
					.getString(R.string.battery_plug_usb);
		else
			battery_conn_tmp = batteryInfo.context
					.getString(R.string.battery_plug_not);

		// Temperature comes in tenths of a degree Celsius and voltage in millivolts: 312 gives
		// "31.2℃" and 4123 gives "4.123V".
		String battery_temp = intent.getIntExtra("temperature", 0) / 10.0F
				+ "℃";
		String battery_vol = intent.getIntExtra("voltage", 0) / 1000.0F + "V";
		String battery_on = "N/A";
		// The time on battery is only read below API 19. From API 19 on it stays "N/A".
		if ((android.os.Build.VERSION.SDK_INT) < 19) {
			battery_on = batteryInfo.getBatteryTime();
		}
		int battery_capacity = batteryInfo.getBatteryCapacity();
		String battery_capacity_tmp;
		if (battery_capacity != 0)
			battery_capacity_tmp = battery_capacity
					+ "mAh";
		else
			battery_capacity_tmp = "N/A";

		// The nine labels and nine values are paired by index, so reorder both arrays together.
		String[] labels = {
				batteryInfo.context.getString(R.string.battery_level),
				batteryInfo.context.getString(R.string.battery_health),
				batteryInfo.context.getString(R.string.battery_status),
				batteryInfo.context.getString(R.string.battery_conn),
				batteryInfo.context.getString(R.string.battery_temperature),
				batteryInfo.context.getString(R.string.battery_tech),
				batteryInfo.context.getString(R.string.battery_vol),
				batteryInfo.context.getString(R.string.battery_capacity),
				batteryInfo.context.getString(R.string.battery_on_battery), };

		String[] values = { battery_level, battery_health_tmp,
				battery_status_tmp, battery_conn_tmp, battery_temp,
				battery_tech, battery_vol, battery_capacity_tmp, battery_on, };
		for (int j = 0; j < values.length; j++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("name", labels[j]);
			map.put("value", values[j]);
			batteryInfo.items.add(map);
		}
		// The message is sent only after all nine rows are added, so the handler sees the full
		// list.
		batteryInfo.handler.sendEmptyMessage(0);
	}
}
