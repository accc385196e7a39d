/*
 * Shows device specification sections (system, CPU, memory, screen, battery, radio, wireless,
 * sensors) in a set of list views. onCreate sets the action bar title and back button, inflates
 * the layout, looks up each list view and the progress bar, and then starts HardwareLoadTask on a
 * new thread. The handler is created during construction, on the main thread, so anything
 * delivered to it runs on the UI thread rather than on the loader thread. Each section has its own
 * list of string maps, which is empty when the activity is built. onDestroy unregisters
 * batteryInfo when it has been set.
 */
package com.gn.cleanmasterbase;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.device.BatteryInfo;
import com.gn.cleanmasterbase.ui.HardwareListView;
import com.gn.cleanmasterbase.ui.HardwareListViewWithCheck;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HardwareActivity extends ActionBarActivity {

    ProgressBar progressBar;
    HardwareListView systemList, cpuList, memoryList, screenList, batteryList, radioList, wirelessList;
    HardwareListViewWithCheck sensorList;

    TelephonyManager telephonyManager;

    /**
     * Each row is a HashMap of strings, with one list per section view. The lists exist before any
     * view is looked up.
     */
    List<HashMap<String, String>> systemItems=new ArrayList<HashMap<String, String>>(), cpuItems=new ArrayList<HashMap<String, String>>(), memoryItems=new ArrayList<HashMap<String, String>>(),
    screenItems=new ArrayList<HashMap<String, String>>(), batteryItems=new ArrayList<HashMap<String, String>>(), radioItems=new ArrayList<HashMap<String, String>>(), wirelessItems=new ArrayList<HashMap<String, String>>();

    List<HashMap<String, String>> sensorItems=new ArrayList<HashMap<String, String>>();

    /**
     * A Handler with no Looper argument binds to the creating thread's looper, which is the main
     * thread for an activity.
     */
    Handler handler = new HardwareHandler(this);
    BatteryInfo batteryInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        View customView = actionBar.getCustomView();
        TextView titleView = (TextView) customView.findViewById(IdRes.custom_actionbar_title);
        titleView.setText(getString(StringResourceIds.btn_grid_spec));

        ImageButton leftActionButton = (ImageButton) customView.findViewById(IdRes.custom_actionbar_leftbutton);

        leftActionButton.setVisibility(View.VISIBLE);
        leftActionButton.setImageResource(R.drawable.selector_actionbar_back);
        leftActionButton.setOnClickListener(new HardwareBackListener(this));

        setContentView(LayoutRes.activity_hardware);

        progressBar = (ProgressBar) findViewById(IdRes.hardware_progress);

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        systemList =(HardwareListView) findViewById(IdRes.hardware_system);
        cpuList=(HardwareListView) findViewById(IdRes.hardware_cpu);
        memoryList=(HardwareListView) findViewById(IdRes.hardware_memory);
        screenList=(HardwareListView) findViewById(IdRes.hardware_screen);
        batteryList=(HardwareListView) findViewById(IdRes.hardware_battery);
        radioList=(HardwareListView) findViewById(IdRes.hardware_radio);
        wirelessList=(HardwareListView) findViewById(IdRes.hardware_wireless);
        sensorList=(HardwareListViewWithCheck) findViewById(IdRes.hardware_sensor);

        // The thread starts only after every view field and the telephony manager are assigned, so
        // those fields are already set when it begins.
        new Thread(new HardwareLoadTask(this)).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // batteryInfo is not set in this class and may still be null here. An unregister
        // failure is only logged, so destruction still completes.
        if(batteryInfo!=null){
            try {
                batteryInfo.unregister();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
