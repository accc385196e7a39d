/*
 * Extends Robolectric's activity manager shadow with per-pid memory figures and a kill that prunes
 * the process list. Tests build processes with process, which also records their memory, then
 * install the list through setProcesses.
 */
package com.gn.cleanmasterpro;

import android.app.ActivityManager;
import android.os.Debug;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Test-only host: Robolectric has no ActivityManager.getProcessMemoryInfo, so this answers it with
 * the private dirty figures (kB) set per pid, and a killed package's background processes leave the
 * running list as they would on a device (foreground ones stay).
 */
@Implements(ActivityManager.class)
public class ShadowProcessMemory extends ShadowActivityManager {
	/**
	 * The map is static and never cleared here, so entries from earlier calls stay keyed by pid.
	 */
	static final Map<Integer, Debug.MemoryInfo> memory = new HashMap<Integer, Debug.MemoryInfo>();

	static ActivityManager.RunningAppProcessInfo process(int pid, int uid, int dalvikKb, String... packages) {
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(packages[0], pid, packages);
		info.uid = uid;
		info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
		Debug.MemoryInfo mi = new Debug.MemoryInfo();
		mi.dalvikPrivateDirty = dalvikKb;
		// Native and other are fixed, so the three private dirty figures add up to dalvikKb + 548
		// kB.
		mi.nativePrivateDirty = 500;
		mi.otherPrivateDirty = 48;
		memory.put(pid, mi);
		return info;
	}

	@Implementation
	protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
		Debug.MemoryInfo[] result = new Debug.MemoryInfo[pids.length];
		for (int i = 0; i < pids.length; i++) {
			// An unknown pid gets a zeroed MemoryInfo, which keeps the result the same length and
			// order as pids.
			result[i] = memory.containsKey(pids[i]) ? memory.get(pids[i]) : new Debug.MemoryInfo();
		}
		return result;
	}

	@Implementation
	@Override
	protected void killBackgroundProcesses(String packageName) {
		super.killBackgroundProcesses(packageName);
		List<ActivityManager.RunningAppProcessInfo> left = new ArrayList<ActivityManager.RunningAppProcessInfo>();
		for (ActivityManager.RunningAppProcessInfo info : getRunningAppProcesses()) {
			// Keeps a process unless it lists the killed package and is not foreground. For
			// example, killing b drops a cached process that lists a and b.
			if (!java.util.Arrays.asList(info.pkgList).contains(packageName)
					|| info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				left.add(info);
			}
		}
		setProcesses(left);
	}
}
