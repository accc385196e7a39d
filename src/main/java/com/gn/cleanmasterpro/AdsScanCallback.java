/*
 * Receives a scan result, posts it through AdsNotifier using the service as Context, then stops
 * the service after that one result.
 */
package com.gn.cleanmasterpro;

import com.gn.cleanmasterbase.clean.AppAdsInfo;
import com.gn.cleanmasterbase.clean.AdsInfoCallback;

class AdsScanCallback implements AdsInfoCallback
{
	final AdsScanService service;
	
	AdsScanCallback(AdsScanService service) {
		this.service = service;
	}
	
	@Override
	public void onInfo(AppAdsInfo info) {
		new AdsNotifier(service).showAdsNotification(info);
		service.stopSelf();
	}
}
