/*
 * Parses /proc/meminfo into four byte counts that the getters read. All four stay 0 until
 * readMeminfo has run.
 */
package com.gn.cleanmasterbase.device;

import java.io.RandomAccessFile;

public class MemInfo {
	private long buffers;
	private long cached;
	private long freeMem;
	private long totalMem;

	/**
	 * 读取内存信息，先读取/proc/meminfo文件，再解析其中的MemTotal，MemFree，Buffers，Cached来获得总内存，
	 * 空闲内存，Buffers和Cached占用的内存。并转换为字节值
	 */
	public void readMeminfo() {
		try {
			RandomAccessFile memInfoFile = new RandomAccessFile(
					"/proc/meminfo", "r");
			// The fields are found by name: newer kernels put MemAvailable between MemFree and
			// Buffers.
			String line;
			while ((line = memInfoFile.readLine()) != null) {
				String[] parts = line.split("[ ]+");
				// /proc/meminfo gives kB, so a value of 100000 becomes 102,400,000 bytes.
				long bytes = 1024L * Long.parseLong(parts[1]);
				if (parts[0].equals("MemTotal:"))
					this.totalMem = bytes;
				else if (parts[0].equals("MemFree:"))
					this.freeMem = bytes;
				else if (parts[0].equals("Buffers:"))
					this.buffers = bytes;
				else if (parts[0].equals("Cached:"))
					this.cached = bytes;
			}
			memInfoFile.close();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 返回可用内存（当前空闲＋Buffer＋Cache）
	 */
	public long getAvailableMem() {
		// For example, 100 MB free, 20 MB of buffers and 300 MB cached give 420 MB.
		return this.freeMem + this.buffers + this.cached;
	}

	/**
	 * 返回总内存
	 */
	public long getTotalMem() {
		return this.totalMem;
	}
}
