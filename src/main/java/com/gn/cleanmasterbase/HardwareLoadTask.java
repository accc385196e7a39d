package com.gn.cleanmasterbase;

import com.gn.cleanmasterbase.device.BatteryInfo;
import com.gn.cleanmasterbase.device.CpuInfo;
import com.gn.cleanmasterbase.device.DisplayInfo;
import com.gn.cleanmasterbase.device.SensorInfo;
import com.gn.cleanmasterbase.device.SystemInfo;
import com.gn.cleanmasterbase.device.UsageInfo;
import com.gn.cleanmasterbase.device.WirelessInfo;

/**
 * Runnable class for collecting hardware data on a background thread.
 * 
 * Afterwards, a subtask that needs to be executed within UI thread is called.
 */
class HardwareLoadTask implements Runnable {
	
	final HardwareActivity activity;
	
	/**
	 * Constructs the task with the given activity.
	 * @param activity The hardware activity.
	 */
	HardwareLoadTask(HardwareActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		//collect hardware info & fill the items lists
		new SystemInfo(this.activity.telephonyManager, this.activity.systemItems).fillList(this.activity.getApplicationContext());
		// These calls fill the activity's lists off the UI thread; the handler reads the lists
		// only once both of its messages have arrived.
		new WirelessInfo(this.activity, this.activity.wirelessItems).collectWirelessInfo();
		new CpuInfo(this.activity, this.activity.cpuItems).fillList();
		new UsageInfo(this.activity, this.activity.memoryItems).fillList(this.activity.getApplicationContext());
		new DisplayInfo(this.activity, this.activity.screenItems).collectDisplayInfo(this.activity.getApplicationContext());
		new SensorInfo(this.activity, this.activity.sensorItems).collectSensorInfo();
		// The battery loader is kept on the activity, is given the handler, and is registered
		// before the UI task is posted.
		this.activity.batteryInfo = new BatteryInfo(this.activity, this.activity.batteryItems, this.activity.handler);
		this.activity.batteryInfo.register();
		// run on ui thread to collect network info
		this.activity.runOnUiThread(new HardwareUiTask(this));
	}
	
}
