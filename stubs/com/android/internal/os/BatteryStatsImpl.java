/*
 * Compiles only: CREATOR is null and the methods do nothing or return 0, whereas the platform
 * class unparcels and computes battery statistics.
 */
package com.android.internal.os;

import android.os.Parcelable;

/**
 * Stand-in for the platform's battery statistics class, which SDK 35 no longer has. Only
 * device/BatteryInfo's below-API-19 path names it, so it just lets that path compile; it never
 * runs there.
 */
public class BatteryStatsImpl {

	public static final Parcelable.Creator<BatteryStatsImpl> CREATOR = null;

	public void distributeWorkLocked(int which) {
	}

	public long computeBatteryRealtime(long curTime, int which) {
		return 0;
	}
}
