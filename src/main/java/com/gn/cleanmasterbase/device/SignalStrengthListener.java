/*
 * Turns one signal-strength callback into four radio rows on a shared NetworkInfo object, then
 * tells that object's handler the rows are ready. It stops listening through cellInfo.telephony
 * and rates the strength as a localized label. It stores that label and a dBm figure on cellInfo,
 * appends the rows to cellInfo.items and sends message 1.
 */
package com.gn.cleanmasterbase.device;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.gn.cleanmasterbase.StringResourceIds;

import java.util.HashMap;
import java.util.Map;

class SignalStrengthListener extends PhoneStateListener {
    final NetworkInfo cellInfo;

    SignalStrengthListener(NetworkInfo cellInfo) {
       this.cellInfo = cellInfo;
    }
    
    @Override 
    public void onSignalStrengthsChanged(SignalStrength signalStrength){ 
       super.onSignalStrengthsChanged(signalStrength);
       
       // Unregistering cellInfo.phoneListener first keeps later callbacks to it from adding the
       // rows again.
       cellInfo.telephony.listen(cellInfo.phoneListener, PhoneStateListener.LISTEN_NONE);
       int sig = signalStrength.getGsmSignalStrength();
             
       if(signalStrength.isGsm()){           
          // GSM strength is an ASU value where 99 means unknown. Values of 99 and 0 to 2 rate very
          // weak, 12 and up rate good, 8 to 11 normal, and 3 to 7 weak.
          if (sig <= 2 || sig == 99) {
             cellInfo.carrierInfo = cellInfo.context.getString(StringResourceIds.radio_signal_very_weak);
          } else if (sig >= 12) {
             cellInfo.carrierInfo = cellInfo.context.getString(StringResourceIds.radio_signal_good);
          } else if (sig >= 8) {
             cellInfo.carrierInfo = cellInfo.context.getString(StringResourceIds.radio_signal_normal);
          } else {
             cellInfo.carrierInfo = cellInfo.context.getString(StringResourceIds.radio_signal_weak);
          }
          // 99 means unknown; otherwise convert ASU to dBm
          if (sig == 99) sig = -1;
          // ASU converts as -113 + 2×ASU, so 15 becomes -83. Unknown stays -1 and is shown as
          // -1dbm.
          if (sig != -1) sig = -113 + 2 * sig;
      
       } else {
          // networkType must be non-null here. The three EVDO types read the EVDO dBm, and any
          // other non-GSM network reads the CDMA dBm.
          if (cellInfo.networkType.equals("EVDO_0") ||
              cellInfo.networkType.equals("EVDO_A") ||
              cellInfo.networkType.equals("EVDO_B")) {
             sig = signalStrength.getEvdoDbm();
          } else {
             sig = signalStrength.getCdmaDbm();        
          }
          // The thresholds are in dBm, so -80 rates weak and -110 very weak.
          if (sig >= -65) {
             cellInfo.carrierInfo = cellInfo.context.getString(StringResourceIds.radio_signal_good);
          } else if (sig >= -75) {
             cellInfo.carrierInfo = cellInfo.context.getString(StringResourceIds.radio_signal_normal);
          } else if (sig >= -105) {
             cellInfo.carrierInfo = cellInfo.context.getString(StringResourceIds.radio_signal_weak);
          } else {
             cellInfo.carrierInfo = cellInfo.context.getString(StringResourceIds.radio_signal_very_weak);
          }
       }
       
       cellInfo.signalInfo = sig + "dbm";
       
       String[] RADIOS_LABLE = new String[]{
    		  cellInfo.context.getString(StringResourceIds.radio_network), 
    		  cellInfo.context.getString(StringResourceIds.radio_radio), 
    		  cellInfo.context.getString(StringResourceIds.radio_signal), 
    		  cellInfo.context.getString(StringResourceIds.radio_status)
       };
       String[] RADIOS_VALUE = new String[]{cellInfo.networkType, cellInfo.phoneType, cellInfo.signalInfo, cellInfo.carrierInfo};
       
       for (int i=0; i<RADIOS_LABLE.length; i++) {
          Map<String, String> item = new HashMap<String, String>();
          
          item.put("name", RADIOS_LABLE[i]);
          item.put("value", RADIOS_VALUE[i]);
          
          cellInfo.items.add(item);
       }
       
       // The what value 1 tells the handler that cellInfo.items now holds the radio rows.
       cellInfo.handler.sendEmptyMessage(1);
    }
}
