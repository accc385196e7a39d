package com.gn.cleanmasterbase.device;

import android.content.Context;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.List;

public class NetworkInfo {
	/**
	 * 信号强度监听器
	 */
	PhoneStateListener phoneListener;
	String networkType;
	String phoneType;
	String signalInfo;
	String carrierInfo;
	Context context;
	TelephonyManager telephony;
	/**
	 * 名称/值条目列表
	 */
	List items;
	Handler handler;

	public NetworkInfo(Context context,
			TelephonyManager telephony, List items,
			Handler handler) {
		this.phoneListener = new SignalStrengthListener(this);
		this.context = context;
		this.telephony = telephony;
		this.items = items;
		this.handler = handler;
	}

	/**
	 * 读取网络状态，先判断网络类型，再判断手机类型，再添加信号强度监听器
	 */
	public void update() {
		// Codes follow TelephonyManager NETWORK_TYPE values. Code 7, and any code not listed,
		// including newer ones above 14, shows as "unknow".
		switch (this.telephony.getNetworkType()) {
		case 1:
			this.networkType = "GPRS";
			break;
		case 2:
			this.networkType = "EDGE";
			break;
		case 3:
			this.networkType = "UMTS";
			break;
		case 4:
			this.networkType = "CDMA";
			break;
		case 5:
			this.networkType = "EVDO_0";
			break;
		case 6:
			this.networkType = "EVDO_A";
			break;
		case 7:
		default:
			this.networkType = "unknow";
			break;
		case 8:
			this.networkType = "HSDPA";
			break;
		case 9:
			this.networkType = "HSUPA";
			break;
		case 10:
			this.networkType = "HSPA";
			break;
		case 11:
			this.networkType = "IDEN";
			break;
		case 12:
			this.networkType = "EVDO_B";
			break;
		case 13:
			this.networkType = "LTE";
			break;
		case 14:
			this.networkType = "eHRPD";
		}
		// Only 1 (GSM) and 2 (CDMA) are named; every other type shows "unknow".
		switch (this.telephony.getPhoneType()) {
		case 1:
			this.phoneType = "GSM";
			break;
		case 2:
			this.phoneType = "CDMA";
			break;
		case 0:
		default:
			this.phoneType = "unknow";
			break;
		}
		// 256 is LISTEN_SIGNAL_STRENGTHS. The listener stays registered until listen is called
		// again with LISTEN_NONE.
		this.telephony.listen(this.phoneListener, 256);
	}
}
