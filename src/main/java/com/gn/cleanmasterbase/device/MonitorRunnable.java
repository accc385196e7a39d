/*
 * Calls back into ResourceMonitor.start, which refreshes statistics and reposts this runnable.
 */
package com.gn.cleanmasterbase.device;

class MonitorRunnable implements Runnable {
   final ResourceMonitor monitor;

   MonitorRunnable( ResourceMonitor monitor) {
      this.monitor = monitor;
   }

   @Override
   public void run() {
      monitor.start();
   }
}
