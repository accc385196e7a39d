package com.gn.cleanmasterbase;

import com.gn.cleanmasterbase.device.MemInfo;
import com.gn.cleanmasterbase.util.CleanNotification;

/**
 * Checks the free memory and shows or cancels the low memory notification.
 */
class CheckRamTask implements Runnable {
	
	final CheckRamService service;
	
	CheckRamTask(CheckRamService service) {
		this.service = service;
	}
	
	@Override
	public void run() {
		// collect memory data
		MemInfo info = new MemInfo();
		info.readMeminfo();
		long free = info.getAvailableMem();
		long total = info.getTotalMem();
		// A zero total stops the service without touching the notification.
		if(total == 0) {
			this.service.stopSelf();
		} else {
			CleanNotification notification = new CleanNotification(this.service);
			// Free memory in whole percent, e.g. 150 free of 2000 gives 7, which is under 10, so
			// the warning shows.
			long percentage = (free * 100) / total;
			if(percentage < 10) {
				//show low memory warning
				notification.showLowMemory();
			} else {
				//hide low memory warning if currently shown
				notification.cancelLowMemory();
			}
			// The service stops after a single check either way.
			this.service.stopSelf();
		}
	}
	
}
