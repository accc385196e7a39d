/*
 * Runs addBluetoothInfo when posted to the UI thread, finishing the rows collectWirelessInfo
 * began.
 */
package com.gn.cleanmasterbase.device;

class WirelessInfoRunnable implements Runnable {
   final WirelessInfo wirelessInfo;

   WirelessInfoRunnable(WirelessInfo wirelessinfo) {
      this.wirelessInfo = wirelessinfo;
   }

   @Override
   public void run() {
      wirelessInfo.addBluetoothInfo();
   }
}
