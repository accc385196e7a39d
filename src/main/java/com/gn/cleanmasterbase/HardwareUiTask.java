package com.gn.cleanmasterbase;

import com.gn.cleanmasterbase.device.NetworkInfo;

/**
 * Collects the network information on the UI thread.
 */
class HardwareUiTask implements Runnable {
	
	final HardwareLoadTask parent;
	
	/**
	 * Constructs the runnable with the given parent task.
	 * @param parent The parent task.
	 */
	HardwareUiTask(HardwareLoadTask parent) {
		this.parent = parent;
	}

	/**
	 * Runs after the background collection; it is also given the handler that waits for messages 0
	 * and 1.
	 */
	@Override
	public void run() {
		// collect network info
		new NetworkInfo(this.parent.activity, this.parent.activity.telephonyManager, 
				this.parent.activity.radioItems, this.parent.activity.handler).update();
	}
	
}
