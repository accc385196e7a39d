/*
 * Started service that hands its work to AppAdsScanner and returns at once. START_NOT_STICKY means
 * it is not restarted on its own after being killed.
 */
package com.gn.cleanmasterpro;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.gn.cleanmasterbase.clean.AppAdsScanner;

/**
 * Scans one newly installed package ("package_name", from ReceiverNewAppAds) for ad SDKs;
 * AdsScanCallback posts the result and stops the service.
 */
public class AdsScanService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A new scanner starts on every start command. Stopping is left to AdsScanCallback, which
		// receives this service.
		new AppAdsScanner(this, new AdsScanCallback(this)).scanPackage(intent.getStringExtra("package_name"));
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
