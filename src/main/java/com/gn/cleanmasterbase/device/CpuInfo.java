/*
 * Reads CPU facts from /proc and /sys. getUsage samples the summed "cpu" line of /proc/stat and
 * keeps the previous counters in fields, so each call reports load since the call before it.
 * fillList adds rows for the CPU name, core count and clock range to the list given to the
 * two-argument constructor. Each reader catches its own errors and returns a default instead of
 * throwing.
 */
package com.gn.cleanmasterbase.device;

import android.content.Context;

import com.gn.cleanmasterbase.R;

import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;

public class CpuInfo {
	private long lastActive = 0L;
	private long lastIdle = 0L;

	private long lastIoIrq = 0L;
	private long lastSystem = 0L;
	private long lastTotal = 0L;
	private long lastUser = 0L;
	private Context context;
	private List items;
	private int usage = 0;

	public CpuInfo(Context context) {
		this.context = context;
	}

	public CpuInfo(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	private int getCoreCount() {
		// Starts at 1, so a single core is reported if /proc/stat cannot be opened.
		int i = 1;
		try {

			RandomAccessFile statFile = new RandomAccessFile(
					"/proc/stat", "r");
			statFile.readLine();
			// One "cpuN" line per core follows the total "cpu" line.
			i = 0;
			String line;
			// Counting stops at the first line whose first word lacks "cpu". For example, lines
			// cpu0 to cpu3 followed by intr give 4. A read failure after this point returns the
			// partial count.
			while ((line = statFile.readLine()) != null
					&& line.split("[ ]+")[0].contains("cpu"))
				i++;

			statFile.close();
			return i;
		} catch (Exception e) {

			e.printStackTrace();

		}
		return i;
	}

	public int getUsage() {
		try {
			RandomAccessFile statFile = new RandomAccessFile(
					"/proc/stat", "r");
			// The split is on runs of spaces because the label is followed by two of them. Fields
			// 1 to 7 are the user, nice, system, idle, iowait, irq and softirq ticks.
			String[] fields = statFile.readLine().split(
					"[ ]+");
			statFile.close();
			long idle = Long.parseLong(fields[4]);
			long user = Long.parseLong(fields[1])
					+ Long.parseLong(fields[2]);
			long system = Long.parseLong(fields[3]);
			long ioIrq = Long.parseLong(fields[5])
					+ Long.parseLong(fields[6])
					+ Long.parseLong(fields[7]);
			long active = user + system + ioIrq;
			long total = active + idle;
			long totalDelta = total - this.lastTotal;
			// With a previous total of 1000 and active of 200, and new values of 1200 and 260,
			// usage is 100*60/200 = 30. On the first call the previous values are 0, so the result
			// is the average since boot. If the total has not changed, the division throws, the
			// counters stay as they were, and the previous usage is returned.
			this.usage = (int) ((100L * (active - this.lastActive)) / totalDelta);
			this.lastTotal = total;
			this.lastActive = active;
			this.lastIdle = idle;
			this.lastUser = user;
			this.lastSystem = system;
			this.lastIoIrq = ioIrq;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Clamped to the range 0 to 100.
		if (this.usage > 100)
			this.usage = 100;
		else if (this.usage < 0)
			this.usage = 0;
		return this.usage;
	}

	public String getBogoMips() {
		String result = "";
		try {
			RandomAccessFile cpuInfoFile = new RandomAccessFile(
					"/proc/cpuinfo", "r");
			// Skips the first line and splits the second on a tab followed by ": ". If that line
			// is "processor", the third line is used instead, split on ": " alone.
			cpuInfoFile.readLine();
			String[] parts = cpuInfoFile.readLine().split("\t: ");
			if (parts[0].equals("processor"))
				parts = cpuInfoFile.readLine().split(": ");
			result = parts[1];
			// If parsing fails, result keeps the raw text after the separator. If no line can be
			// read, it stays empty.
			float mips = Float.valueOf(result).floatValue();
			// Values over 1000 are shown in thousands: 1996.8 gives "2.00G bogoMIPS" and 38.4
			// gives "38.40M bogoMIPS".
			if (mips > 1000.0F) {
				result = String.format("%.2f",
						mips / 1000.0F) + "G bogoMIPS";
			} else {
				result = String.format("%.2f",
						mips) + "M bogoMIPS";
			}
			cpuInfoFile.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void fillList() {
		String cpuName = "Unknown";
		int coreCount = getCoreCount();
		String coreText;
		// Only 1, 2 and 4 cores get a named text. Any other count, such as 8, shows cpu_no_core.
		if (coreCount == 1)
			coreText = this.context
					.getString(R.string.cpu_single_core);
		else if (coreCount == 2)
			coreText = this.context.getString(R.string.cpu_dual_core);
		else if (coreCount == 4)
			coreText = this.context.getString(R.string.cpu_quad_core);
		else
			coreText = this.context.getString(R.string.cpu_no_core);
        String minClock;
		String maxClock = minClock = "Unknown";
		// All three reads share one try, so if the max clock file fails, the min clock and the
		// name also stay "Unknown".
		try {
			RandomAccessFile clockMaxRAF = new RandomAccessFile(
					"/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq",
					"r");
			// The sysfs values are in kHz, so 1512000 becomes "1512MHz".
			maxClock = Integer.parseInt(clockMaxRAF.readLine()) / 1000 + "MHz";
			clockMaxRAF.close();
			RandomAccessFile clockMinRAF = new RandomAccessFile(
					"/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq",
					"r");
			minClock = Integer.parseInt(clockMinRAF.readLine()) / 1000 + "MHz";
			clockMinRAF.close();
			RandomAccessFile cpuInfoFile = new RandomAccessFile("/proc/cpuinfo", "r");
			// The name is the text after ": " on the first line of /proc/cpuinfo.
			cpuName = cpuInfoFile.readLine().split(": ")[1];
			cpuInfoFile.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		String keys[] = {
				this.context.getString(R.string.hardware_list_cpu),
				this.context.getString(R.string.cpu_core),
				this.context.getString(R.string.cpu_clock_max),
				this.context.getString(R.string.cpu_clock_min) };
		String values[] = {
				cpuName,
				this.context.getString(R.string.cpu_running) + coreText,
				maxClock, minClock };

		// items is only set by the two-argument constructor, so fillList needs that constructor.
		for (int j = 0; j < keys.length; j++) {
			HashMap map = new HashMap();
			map.put("name", keys[j]);
			map.put("value", values[j]);
			this.items.add(map);
		}
	}
}
