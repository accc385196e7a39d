/*
 * Collects completion messages from two sources and then swaps the loading indicator for the
 * hardware lists held by HardwareActivity. A message with what 0 sets batteryDone and one with
 * what 1 sets networkDone. The flags stay on the handler, so the lists are filled on the message
 * that completes the pair and again on every message after it.
 */
package com.gn.cleanmasterbase;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Handler for updating UI.
 * The UI is filled once both messages (0 and 1) have arrived.
 */
class HardwareHandler extends Handler {

	final HardwareActivity activity;
	/**
	 * Both flags start false and nothing here resets them, so once both are true, any further
	 * message refills all the lists.
	 */
	boolean batteryDone, networkDone;
	
	/**
	 * Constructs the handler with the given activity.
	 * @param activity The hardware activity.
	 */
	HardwareHandler(HardwareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what value sets neither flag but still reaches the check below.
		if(msg.what == 0) batteryDone = true;
		else if(msg.what == 1) networkDone = true;
		//update UI when both are done
		if(batteryDone & networkDone) {
			// remove the loading screen
			this.activity.progressBar.setVisibility(View.GONE);
			// fill the item lists
			if(this.activity.systemItems.size() > 0)
				this.activity.systemList.setItems(this.activity.systemItems, this.activity.getString(StringResourceIds.hardware_list_system));
			// Each list gets its items and its title string only when its item list is non-empty.
			// An empty category never has setItems called.
			if(this.activity.cpuItems.size() > 0)
				this.activity.cpuList.setItems(this.activity.cpuItems, this.activity.getString(StringResourceIds.hardware_list_cpu));
			if(this.activity.memoryItems.size() > 0)
				this.activity.memoryList.setItems(this.activity.memoryItems, this.activity.getString(StringResourceIds.hardware_list_memory));
			if(this.activity.screenItems.size() > 0)
				this.activity.screenList.setItems(this.activity.screenItems, this.activity.getString(StringResourceIds.hardware_list_display));
			if(this.activity.batteryItems.size() > 0)
				this.activity.batteryList.setItems(this.activity.batteryItems, this.activity.getString(StringResourceIds.hardware_list_battery));
			if(this.activity.radioItems.size() > 0)
				this.activity.radioList.setItems(this.activity.radioItems, this.activity.getString(StringResourceIds.hardware_list_radio));
			if(this.activity.wirelessItems.size() > 0)
				this.activity.wirelessList.setItems(this.activity.wirelessItems, this.activity.getString(StringResourceIds.hardware_list_wireless));
			if(this.activity.sensorItems.size() > 0)
				this.activity.sensorList.setItems(this.activity.sensorItems, this.activity.getString(StringResourceIds.hardware_list_sensor));
		}
	}
	
}
