/*
 * Builds four storage rows: total RAM from /proc/meminfo, plus the app data, internal and SD card
 * totals from a StorageAnalyzer. A zero internal or SD total shows the storage_promt_2 text
 * instead of a size.
 */
package com.gn.cleanmasterbase.device;

import android.content.Context;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;

import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;

public class UsageInfo {
	private List items;
	// 读取储存信息的类（StorageAnalyzer）
	private StorageAnalyzer memoryStats;

	public UsageInfo(Context context, List items) {
		this.items = items;
		this.memoryStats = new StorageAnalyzer(context);
	}

	/**
	 * 获取总内存字符串
	 */
	private String getTotalMemText() {
		String str = "";
		try {
			RandomAccessFile memInfoRAF = new RandomAccessFile(
					"/proc/meminfo", "r");
			// The first line holds MemTotal in kB, scaled by 1024 for formatSize. parseInt throws
			// on a value beyond int range, and any failure leaves the empty string.
			str = StorageAnalyzer
					.formatSize(1024L * Integer.parseInt(memInfoRAF
							.readLine().split("[ ]+")[1]));
			memInfoRAF.close();
		} catch (Exception e) {
		}
		return str;
	}

	/**
	 * 填充名称/值列表
	 */
	public void fillList(Context context) {
		String runningMem = getTotalMemText();
		// The three refreshes run first so that getDataTotal, getExtTotal and getSdTotal read
		// current figures.
		this.memoryStats.refreshDataStats();
		this.memoryStats.refreshExternalStats();
		this.memoryStats.refreshSdStats();
		// The data total is formatted even when it is zero. Only the internal and SD totals get
		// the prompt text.
		String appMem = StorageAnalyzer.formatSize(this.memoryStats
				.getDataTotal());
		String nandMem;
		if (this.memoryStats.getExtTotal() == 0L)
			nandMem = context.getString(R.string.storage_promt_2);
		else
			nandMem = StorageAnalyzer.formatSize(this.memoryStats
					.getExtTotal());
		String sdMem;
		if (this.memoryStats.getSdTotal() == 0L)
			sdMem = context.getString(R.string.storage_promt_2);
		else
			sdMem = StorageAnalyzer.formatSize(this.memoryStats
					.getSdTotal());
		String[] labels = {
				context.getString(R.string.usage_running_memory),
				context.getString(R.string.usage_app_memory),
				context.getString(R.string.usage_internal_memory),
				context.getString(R.string.usage_sd_card) };
		// Paired by index with labels; keep the order in step.
		String[] values = { runningMem, appMem, nandMem, sdMem };
		for (int i = 0; i < labels.length;i++) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("name", labels[i]);
			map.put("value", values[i]);
			this.items.add(map);
		}
	}
}
