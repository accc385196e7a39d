/*
 * Collects CPU, memory and storage figures and posts them as a Bundle message to a handler,
 * repeating on a fixed delay. start refreshes and then posts a MonitorRunnable that calls start
 * again. This forms a loop on the handler's thread until stop removes the pending post.
 */
package com.gn.cleanmasterbase.device;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.gn.cleanmasterbase.clean.StorageAnalyzer;

/**
 * Periodically sends CPU, memory and storage statistics to a handler.
 */
public class ResourceMonitor {
    private Handler handler;
    private CpuInfo cpuInfo;
    private MemInfo memoryInfo;
    private StorageAnalyzer storageInfo;
    private int cpuUsage;
    private String cpuSpeed;
    private Context context;

    /**
     * A single runnable instance is kept so that stop can remove the exact object start posted.
     */
    private Runnable updateTask = new MonitorRunnable(this);

    /**
     * Creates the monitor.
     */
    public ResourceMonitor(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        cpuInfo = new CpuInfo(this.context);
        memoryInfo = new MemInfo();
        storageInfo = new StorageAnalyzer(this.context);
    }
    
    private void sendStatusMessage() {
       Message message = new Message();
       Bundle data = new Bundle();
       
       data.putInt("cpu", cpuUsage);
       data.putString("cpu_speed", cpuSpeed);
       // The memory and storage getters are read here, so refreshStats must run their refresh
       // calls before sending.
       data.putLong("mem_free", memoryInfo.getAvailableMem());
       data.putLong("mem_total", memoryInfo.getTotalMem());
       data.putLong("app_free", storageInfo.getDataAvailable());
       data.putLong("app_total", storageInfo.getDataTotal());
       data.putLong("int_free", storageInfo.getExtAvailable());
       data.putLong("int_total", storageInfo.getExtTotal());
       data.putLong("sd_free", storageInfo.getSdAvailable());
       data.putLong("sd_total", storageInfo.getSdTotal());
       
       message.setData(data);
       handler.sendMessage(message);
    }

    public void start() {
       refreshStats();
       
       // Register self to be called again, after 2.5 seconds.
       handler.postDelayed(updateTask, 2500L);
    }

    /**
     * removeCallbacks drops every pending post of updateTask, so one call also ends loops started
     * by repeated start calls.
     */
    public void stop() {
       handler.removeCallbacks(updateTask);
    }
    
    /**
     * Can be called on its own for a single update without scheduling another.
     */
    public void refreshStats() {
       cpuUsage = cpuInfo.getUsage();
       cpuSpeed = cpuInfo.getBogoMips();
       
       memoryInfo.readMeminfo();

       storageInfo.refreshDataStats();
       storageInfo.refreshExternalStats();
       storageInfo.refreshSdStats();

       sendStatusMessage();
    }
}
