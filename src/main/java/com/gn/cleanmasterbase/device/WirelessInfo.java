/*
 * Builds Wi-Fi and Bluetooth rows for a list the caller supplies, in two steps. First,
 * collectWirelessInfo records Wi-Fi details, or one off row, into the parallel labels and values
 * lists. It then posts a WirelessInfoRunnable to the UI thread, where addBluetoothInfo appends the
 * Bluetooth rows and copies every label/value pair into items. Nothing reaches items until that
 * second step runs.
 */
package com.gn.cleanmasterbase.device;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.gn.cleanmasterbase.StringResourceIds;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WirelessInfo {
   private List items;
   /**
    * labels and values grow in lockstep, with entry i of one matching entry i of the other. They
    * are not cleared, so a second collect call copies the earlier rows again.
    */
   private ArrayList labels = new ArrayList();
   private ArrayList values = new ArrayList();
   /**
    * These defaults are shown when no non-loopback address of that family is found or the scan
    * throws.
    */
   private String ipv4Address = "Not available";
   private String ipv6Address = "Not available";
   private Activity activity;
   
   public WirelessInfo(Activity activity, List items) {
      this.activity = activity;
      this.items = items;
   }

   private void addWifiInfo() {
      WifiInfo wifiInfo = ((WifiManager) activity.getSystemService("wifi")).getConnectionInfo();
      if (wifiInfo != null) {
         String wifi = activity.getString(StringResourceIds.wireless_wifi);
         
         String WIFI_SSID = wifiInfo.getSSID();
         labels.add(wifi + activity.getString(StringResourceIds.wireless_wifi_ssid));
         values.add(WIFI_SSID);
         
         String WIFI_MAC = wifiInfo.getMacAddress();
         labels.add(wifi + activity.getString(StringResourceIds.wireless_wifi_mac));
         values.add(WIFI_MAC);
         
         readIpAddresses();
         labels.add(wifi + activity.getString(StringResourceIds.wireless_wifi_ipv4));
         values.add(ipv4Address);
         labels.add(wifi + activity.getString(StringResourceIds.wireless_wifi_ipv6));
         values.add(ipv6Address);
            
         String WIFI_SPEED = wifiInfo.getLinkSpeed() + "Mbps";
         labels.add(wifi + activity.getString(StringResourceIds.wireless_wifi_speed));
         values.add(WIFI_SPEED);
         
         // An RSSI below -102 shows the no-signal text, while -60 shows as -60dBm. This row's
         // label is the generic signal name, without the Wi-Fi prefix.
         String WIFI_SIGNAL = wifiInfo.getRssi() < -102 ? 
        		 activity.getString(StringResourceIds.wireless_wifi_no_signal) : (wifiInfo.getRssi() + "dBm");
         labels.add(activity.getString(StringResourceIds.radio_signal));
         values.add(WIFI_SIGNAL);
      }
   }
   
   /**
    * Any exception while querying connectivity yields false, so the Wi-Fi off row is shown.
    */
   private boolean isWifiConnected() {
      ConnectivityManager mConnectivity;
      
      try {
         mConnectivity = (ConnectivityManager) activity.getSystemService(Activity.CONNECTIVITY_SERVICE);
         if (mConnectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()){
            return true;
         }
      } catch (Exception e) {
    	  e.printStackTrace();
      }
      return false;
   }
   
   /**
    * Scans every network interface, not only Wi-Fi, and keeps the last non-loopback IPv4 and IPv6
    * address seen. Any exception ends the scan, leaving whatever was found so far.
    */
   private void readIpAddresses() {
      try {
         Enumeration<NetworkInterface> ifs = NetworkInterface.getNetworkInterfaces();
         
         while (ifs.hasMoreElements()) {
            NetworkInterface intface = ifs.nextElement();
            Enumeration<InetAddress> addrs = intface.getInetAddresses();
            
            while (addrs.hasMoreElements()){
               InetAddress inetaddr = addrs.nextElement();
               if (!inetaddr.isLoopbackAddress()) {
                  if (inetaddr instanceof Inet4Address){
                     this.ipv4Address = inetaddr.getHostAddress().toString();
                  }
                  if (inetaddr instanceof Inet6Address){
                     this.ipv6Address = inetaddr.getHostAddress().toString();
                  }
               }
            }                        
         }
      } catch (Exception ex) {}
   }

   /**
    * Runs on the UI thread through WirelessInfoRunnable. With no adapter it adds a not-present
    * row, and with a null or failing name it adds an off row; both single-row cases carry an empty
    * value. Otherwise it adds name and address rows.
    */
   final void addBluetoothInfo() {
      String btName = null;
      String btAddress = null;
      BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
      if (btAdapter != null) {
         try {
            btName = btAdapter.getName();
         } catch (Exception e) {
        	 e.printStackTrace();
         }

         if (btName != null) {
            labels.add(activity.getString(StringResourceIds.wireless_bt_name));
            values.add(btName);

            btAddress = btAdapter.getAddress();
            labels.add(activity.getString(StringResourceIds.wireless_bt_address));
            values.add(btAddress);
         } else {
            labels.add(activity.getString(StringResourceIds.wireless_bt_off));
            values.add("");
         }
      } else {
         labels.add(activity.getString(StringResourceIds.wireless_bt_no));
         values.add("");
      }
      
      // Copies every accumulated pair, Wi-Fi rows first, so this must run after
      // collectWirelessInfo has filled in the Wi-Fi part.
      for (int i=0; i<values.size(); i++) {
         Map<String,String> item = new HashMap<String,String>();
         
         item.put("name", (String)labels.get(i));
         item.put("value", (String)values.get(i));
         items.add(item);
      }
   }
   
   public void collectWirelessInfo () {
      if (isWifiConnected()) {
         addWifiInfo();
      } else {
         labels.add(activity.getString(StringResourceIds.wireless_wifi) +  activity.getString(StringResourceIds.wireless_wifi_off));
         values.add("");
      }
      
      activity.runOnUiThread(new WirelessInfoRunnable(this));      
   }
}
