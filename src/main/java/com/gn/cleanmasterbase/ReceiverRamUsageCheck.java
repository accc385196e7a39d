/*
 * Starts CheckRamService for each broadcast it receives and passes nothing on from the incoming
 * intent.
 */
package com.gn.cleanmasterbase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiverRamUsageCheck extends BroadcastReceiver{

	/**
	 * The system needs a public no-argument constructor to create a receiver declared in the
	 * manifest.
	 */
	public ReceiverRamUsageCheck() {
	}

	@Override
	public void onReceive(Context ctx, Intent intent) {
		ctx.startService(new Intent(ctx, CheckRamService.class));

	}

}
