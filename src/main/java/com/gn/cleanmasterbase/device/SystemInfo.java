/*
 * Gathers seven device rows into the list passed to the constructor. fillList is the entry point:
 * it runs readDeviceInfo and readKernelVersion to set the fields, then pairs seven labels with the
 * values by index.
 */
package com.gn.cleanmasterbase.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.gn.cleanmasterbase.R;

import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;

public class SystemInfo {
	private String deviceId;
	private String kernelVersion;
	private String manufacturer;
	private String model;
	private String operator;
	private String phoneNumber;
	private String osVersion;

	/**
	 * 获取电话信息的类
	 */
	private TelephonyManager telephony;
	/**
	 * 名称/值条目列表
	 */
	private List items;

	public SystemInfo(TelephonyManager telephony, List items) {
		this.telephony = telephony;
		this.items = items;
	}

	/**
	 * 读取安卓系统版本和内核版本，先读取/proc/sys/kernel/osrelease，再解析内容为内核版本
	 */
	private void readKernelVersion() {
		// The OS release is set before the file read, so it survives a failure there.
		// kernelVersion then stays null.
		this.osVersion = android.os.Build.VERSION.RELEASE;
		try {
			RandomAccessFile kernelRAF = new RandomAccessFile(
					"/proc/sys/kernel/osrelease", "r");
			this.kernelVersion = kernelRAF.readLine();
			kernelRAF.close();
			return;
		} catch (Exception e) {
		}
	}

	/**
	 * 读取设备信息，先获取硬件型号，硬件制造商，运营商，设备号，设备ID，再判断是否为空
	 */
	private void readDeviceInfo(Context context) {
		this.manufacturer = android.os.Build.MANUFACTURER;
		this.model = android.os.Build.MODEL;
		this.operator = this.telephony.getNetworkOperatorName();
		// An empty carrier name is replaced with the system_no text.
		if (this.operator.equals(""))
			this.operator = context.getString(R.string.system_no);
		this.phoneNumber = this.telephony.getLine1Number();
		// A null number and an empty number both become the system_no text.
		if (this.phoneNumber != null) {
			if (this.phoneNumber.equals(""))
				this.phoneNumber = context
						.getString(R.string.system_no);
		} else
			this.phoneNumber = context.getString(R.string.system_no);
		// The device ID is stored without that check, so a null reaches the list as it is.
		this.deviceId = this.telephony.getDeviceId();
	}

	/**
	 * 填充名称/值列表
	 */
	public void fillList(Context context) {

		readDeviceInfo(context);
		readKernelVersion();

		// Labels and values are paired by index, so add or reorder entries in both arrays
		// together.
		String[] labels = {
				context.getString(R.string.system_model),
				context.getString(R.string.system_manufacturer),
				context.getString(R.string.system_operator),
				context.getString(R.string.system_number),
				context.getString(R.string.system_device_id),
				context.getString(R.string.system_os),
				context.getString(R.string.system_kernel) };
		String[] values = { this.model, this.manufacturer, this.operator,
				this.phoneNumber, this.deviceId, this.osVersion,
				this.kernelVersion };
		// Each call appends seven more maps, so calling fillList twice duplicates the rows.
		for (int i = 0; i < labels.length; i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("name", labels[i]);
			map.put("value", values[i]);
			items.add(map);
		}
	}
}
