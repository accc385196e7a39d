/*
 * Collects battery details into a name/value list. register listens for battery broadcasts, and
 * BatteryStatsReceiver fills items on the first one and signals handler. The receiver calls back
 * here for the on-battery time and the capacity. The received flag is shared with that receiver so
 * that later broadcasts are ignored.
 */
package com.gn.cleanmasterbase.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Parcel;
import android.os.ServiceManager;
import android.os.SystemClock;

import com.android.internal.app.IBatteryStats;
import com.android.internal.os.BatteryStatsImpl;
import com.android.internal.os.PowerProfile;
import com.gn.cleanmasterbase.util.TimeFormat;

import java.util.List;

public class BatteryInfo {
	private IBatteryStats batteryService;
	private BatteryStatsImpl batteryStats;
	private BroadcastReceiver receiver = new BatteryStatsReceiver(this);
	Context context;
	/**
	 * 首次收到电池广播后置为true，之后的广播不再处理
	 */
	boolean received = false;
	/**
	 * 名称/值条目列表
	 */
	List items;
	Handler handler;

	public BatteryInfo(Context context, List items,
			Handler handler) {
		this.context = context;
		// Looks up the system "batteryinfo" service binder. If the lookup gives nothing, the later
		// reflective call fails inside getBatteryTime's catch and yields "N/A".
		this.batteryService = IBatteryStats.Stub.asInterface(ServiceManager
				.getService("batteryinfo"));
		this.items = items;
		this.handler = handler;
	}

	/**
	 * 获取耗电时间格式字符串
	 */
	final String getBatteryTime() {
		try {
			// getStatistics is invoked by reflection. The returned bytes are unmarshalled into a
			// Parcel, rewound to position 0 and rebuilt as a BatteryStatsImpl.
			byte[] statistics = (byte[]) IBatteryStats.class.getMethod("getStatistics").invoke(this.batteryService);
			Parcel parcel = Parcel.obtain();
			parcel.unmarshall(statistics, 0, statistics.length);
			parcel.setDataPosition(0);
			this.batteryStats = BatteryStatsImpl.CREATOR
					.createFromParcel(parcel);
			parcel.recycle();
			if (android.os.Build.VERSION.SDK_INT > 8)
					this.batteryStats.distributeWorkLocked(0);
		} catch (Exception e) {
			// Without the statistics the time is unknown, shown as N/A like on newer systems.
			return "N/A";
		}
		// computeBatteryRealtime works in microseconds, so elapsed milliseconds are scaled by
		// 1000. The result is divided by a million to get seconds: 7,200,000,000 µs becomes 7200 s
		// before formatting.
		long nowMicros = SystemClock.elapsedRealtime() * 1000L;
		long batteryRealtime = this.batteryStats.computeBatteryRealtime(nowMicros, 0);
		return TimeFormat.formatDuration(this.context, batteryRealtime / 1000L / 1000L);
	}

	/**
	 * 获取电池容量
	 */
	final int getBatteryCapacity() {
		// The power profile capacity is truncated to whole mAh. The receiver treats 0 as unknown.
		return (int) new PowerProfile(this.context).getBatteryCapacity();
	}

	/**
	 * 注册广播接收器（BatteryStatsReceiver）
	 */
	public void register() {
		// BATTERY_CHANGED is a sticky broadcast, so the current battery state is delivered right
		// after registering.
		IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
		this.context.registerReceiver(this.receiver, filter);
	}

	/**
	 * 注销广播接收器
	 */
	public void unregister() {
		try {
			// Unregistering a receiver that is not registered throws. Here the exception is only
			// printed.
			this.context.unregisterReceiver(this.receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
