/*
 * On each broadcast it receives, this reapplies the app's background features from the default
 * preferences: the quick-launch notification, alarm 0 gated by the low-memory preference, and
 * alarm 1 gated by the not-used preference. Every preference defaults to true, so with nothing
 * stored all three start.
 */
package com.gn.cleanmasterbase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gn.cleanmasterbase.util.AlarmScheduler;
import com.gn.cleanmasterbase.util.CleanNotification;

public class ReceiverBootUp extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        boolean keepInNotification = preferences.getBoolean(context.getString(StringResourceIds.key_keep_in_notification), true);
        if(keepInNotification){
            CleanNotification cleanNotification = new CleanNotification(context);
            cleanNotification.showQuickLaunch();
        }

        boolean memOptimize = preferences.getBoolean(context.getString(StringResourceIds.key_memory_low_notification), true);
        if(memOptimize){new AlarmScheduler(context).startAlarm(0);}

        boolean clearUnused = preferences.getBoolean(context.getString(StringResourceIds.key_not_used), true);
        if(clearUnused){new AlarmScheduler(context).startAlarm(1);}
    }
}
