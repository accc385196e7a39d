/*
 * Hosts one memory check per start command: each start spawns a fresh thread running CheckRamTask,
 * and the system does not restart the service after its process is killed.
 */
package com.gn.cleanmasterbase;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by ReceiverRamUsageCheck on alarm 0. Runs one CheckRamTask off the main thread; the task
 * stops the service when it is done.
 */
public class CheckRamService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new Thread(new CheckRamTask(this)).start();
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

}
