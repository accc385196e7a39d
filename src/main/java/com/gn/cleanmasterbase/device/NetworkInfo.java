/*
 * Describes the phone's radio. update maps the telephony network type and phone type codes to
 * short names held in fields. It then registers phoneListener, a SignalStrengthListener built
 * around this object, for signal strength changes. update itself does not use the context, items
 * or handler.
 */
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
		// The listener receives this object, so it can reach the package-private fields set by
		// update.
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
		// Unlisted codes fall to default and read "unknow", and 1xRTT shares that branch. EHRPD is
		// the last case, so it needs no break.
		switch (this.telephony.getNetworkType()) {
		case TelephonyManager.NETWORK_TYPE_GPRS:
			this.networkType = "GPRS";
			break;
		case TelephonyManager.NETWORK_TYPE_EDGE:
			this.networkType = "EDGE";
			break;
		case TelephonyManager.NETWORK_TYPE_UMTS:
			this.networkType = "UMTS";
			break;
		case TelephonyManager.NETWORK_TYPE_CDMA:
			this.networkType = "CDMA";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_0:
			this.networkType = "EVDO_0";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_A:
			this.networkType = "EVDO_A";
			break;
		case TelephonyManager.NETWORK_TYPE_1xRTT:
		default:
			this.networkType = "unknow";
			break;
		case TelephonyManager.NETWORK_TYPE_HSDPA:
			this.networkType = "HSDPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSUPA:
			this.networkType = "HSUPA";
			break;
		case TelephonyManager.NETWORK_TYPE_HSPA:
			this.networkType = "HSPA";
			break;
		case TelephonyManager.NETWORK_TYPE_IDEN:
			this.networkType = "IDEN";
			break;
		case TelephonyManager.NETWORK_TYPE_EVDO_B:
			this.networkType = "EVDO_B";
			break;
		case TelephonyManager.NETWORK_TYPE_LTE:
			this.networkType = "LTE";
			break;
		case TelephonyManager.NETWORK_TYPE_EHRPD:
			this.networkType = "eHRPD";
		}
		// PHONE_TYPE_NONE and any other code read "unknow".
		switch (this.telephony.getPhoneType()) {
		case TelephonyManager.PHONE_TYPE_GSM:
			this.phoneType = "GSM";
			break;
		case TelephonyManager.PHONE_TYPE_CDMA:
			this.phoneType = "CDMA";
			break;
		case TelephonyManager.PHONE_TYPE_NONE:
		default:
			this.phoneType = "unknow";
			break;
		}
		// The listener stays registered until listen is called again with LISTEN_NONE.
		this.telephony.listen(this.phoneListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
	}
}
