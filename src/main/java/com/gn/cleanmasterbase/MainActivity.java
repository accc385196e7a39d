/*
 * Base home screen that applies the saved language, starts the quick-launch notification and a
 * scheduled alarm, then shows a grid of feature buttons, usage bars for CPU, memory and storage,
 * and battery level and temperature wheels. Live numbers come from two sources that onResume
 * starts and onPause stops: a ResourceMonitor that reports to updateHandler, and a receiver for
 * the battery-changed broadcast. The menu key toggles a sliding drawer with a dim overlay, and
 * back closes the drawer before any exit. Concrete subclasses must supply six Class values through
 * the abstract getters.
 */
package com.gn.cleanmasterbase;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appbrain.g_2;
import com.gn.cleanmasterbase.device.ResourceMonitor;
import com.gn.cleanmasterbase.util.AlarmScheduler;
import com.gn.cleanmasterbase.util.CleanNotification;
import com.gn.cleanmasterbase.ui.ConfirmDialog;
import com.gn.cleanmasterbase.ui.ProgressWheel;
import com.gn.cleanmasterbase.ui.SlidingDrawer;
import com.gn.cleanmasterbase.ui.UsageBar;

import java.util.Locale;

public abstract class MainActivity extends ActionBarActivity {

    /**
     * Static, so all instances share one handler. onPause removes the pending exit reset from it.
     */
    private static Handler handler = new Handler();

    private static TextView titleView;
    private GridView buttonGrid;
    protected ImageButton appsButton;

    UsageBar cpuUsage, memoryUsage, appUsage, internalUsage, sdUsage;

    ProgressWheel batteryLevelWheel, batteryTempWheel;

    SlidingDrawer drawer;
    ImageView drawerHandle;
    private LinearLayout mainLayout;
    private View internalDivider;

    int batteryTemperature;
    boolean useCelsius;
    /**
     * Counts back presses while the drawer is closed. A press when the count is 1 or more leaves
     * the activity.
     */
    int backPressCount;

    View dimOverlay;

    private ResourceMonitor memoryMonitor;

    protected abstract Class getSettingsClass();
    protected abstract Class getMemoryClass();
    protected abstract Class getPrivacyClass();
    protected abstract Class getAppsClass();
    protected abstract Class getSdClass();
    protected abstract Class getHardwareClass();

    private Handler updateHandler = new MainStatusHandler(this);
    private BroadcastReceiver batteryReceiver=new BatteryReceiver(this);

    Runnable exitResetTask=new ResetTask(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 returning result 1 restarts this activity with its own intent. That runs
        // onCreate again, so preferences such as the language are read again.
        if(requestCode == 100){
            if(resultCode == 1){
                Intent intent = getIntent();
                finish();
                startActivity(intent);
            }
        }
    }

    @Override
    public void onBackPressed() {

        if(drawer.isOpened()) {
            drawer.close();
        }

        else {
            // Double press to exit: the first press shows a toast, raises the count to 1 and
            // schedules exitResetTask 2 seconds later. A second press while the count is still at
            // least 1 falls through to the default back handling.
            if (backPressCount >= 1) {
                super.onBackPressed();
            }

            else{
                Toast.makeText(this, getString(StringResourceIds.main_exit), Toast.LENGTH_SHORT).show();
                backPressCount++;
                handler.postDelayed(exitResetTask, 2000L);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //preferences
        PreferenceManager.setDefaultValues(this, PreferenceIds.preferences, false);

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);

        //set the language of this app
        String language = preferences.getString(getString(StringResourceIds.key_language), "default");
        Configuration config = getResources().getConfiguration();
        // The stored value "default" keeps the system locale. Any other value is split on
        // underscore: "pt_BR" gives Locale("pt", "BR"), "fr" gives Locale("fr"), and parts after
        // the second are ignored.
        if(language.equals("default")){
            config.locale= Locale.getDefault();
        }
        else{
            String[] languageParts = language.split("_");
            if(languageParts.length == 1){
                config.locale = new Locale(languageParts[0]);
            }

            else {
                config.locale = new Locale(languageParts[0], languageParts[1]);
            }
        }

        // This runs before setContentView, so the layout and the getString calls below resolve in
        // the chosen language.
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

        boolean keepInNotification = preferences.getBoolean(getString(StringResourceIds.key_keep_in_notification), true);
        if (keepInNotification) {
            CleanNotification cleanNotification = new CleanNotification(this);
            cleanNotification.showQuickLaunch();
        }

        boolean clearUnused = preferences.getBoolean(getString(StringResourceIds.key_not_used), true);
        if(clearUnused){
            // Only alarm 1 is scheduled here, gated by the not-used preference. ReceiverBootUp
            // also schedules alarm 0.
            new AlarmScheduler(this).startAlarm(1);
        }

        g_2.a(this);

        setContentView(LayoutRes.activity_main);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        View customView = actionBar.getCustomView();
        titleView = (TextView) customView.findViewById(IdRes.custom_actionbar_title);
        titleView.setText(getString(StringResourceIds.app_name));

        ImageButton settingsButton = (ImageButton) customView.findViewById(IdRes.custom_actionbar_leftbutton);
        appsButton = (ImageButton) customView.findViewById(IdRes.custom_actionbar_rightbutton);

        settingsButton.setVisibility(View.VISIBLE);
        settingsButton.setImageResource(R.drawable.selector_actionbar_settings);
        settingsButton.setOnClickListener(new OpenSettingsListener(this));

        appsButton.setVisibility(View.VISIBLE);
        appsButton.setImageResource(R.drawable.selector_actionbar_apps);
        appsButton.setOnClickListener(new StoreLinkListener(this));

        buttonGrid = (GridView) findViewById(IdRes.btns_grid);
        buttonGrid.setAdapter(new GridAdapter(this));
        buttonGrid.setOnItemClickListener(new GridItemClickListener(this));

        memoryMonitor = new ResourceMonitor(this, updateHandler);

        // Read by a literal key rather than a string resource. When unset it is true, which means
        // Celsius.
        useCelsius = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(
                "temp_pref", true);

        cpuUsage = (UsageBar) findViewById(IdRes.usage_cpu);
        memoryUsage = (UsageBar) findViewById(IdRes.usage_mem);
        appUsage = (UsageBar) findViewById(IdRes.usage_app);
        internalUsage = (UsageBar) findViewById(IdRes.usage_internal);
        internalDivider = findViewById(IdRes.usage_internal_divider);
        sdUsage = (UsageBar) findViewById(IdRes.usage_sd);

        batteryLevelWheel = (ProgressWheel) findViewById(IdRes.pbBatteryLevel);
        batteryTempWheel = (ProgressWheel) findViewById(IdRes.pbBatteryTemp);
        batteryTempWheel.setOnClickListener(new TempToggleListener(this));

        cpuUsage.setCpuMode();
        cpuUsage.setTitle(getString(StringResourceIds.hardware_list_cpu));
        memoryUsage.setTitle(getString(StringResourceIds.usage_running_memory));
        appUsage.setTitle(getString(StringResourceIds.usage_app_memory));

        // isExternalStorageEmulated exists only from API 11. Before that, the internal bar shows
        // only when external storage is not removable. From API 11 on, the bar and its divider are
        // hidden only when external storage is removable and not emulated.
        if(Build.VERSION.SDK_INT<11){
            if(!Environment.isExternalStorageRemovable()){
                internalUsage.setTitle(getString(StringResourceIds.usage_internal_memory));
            }
            else{
                internalUsage.setVisibility(View.GONE);
                internalDivider.setVisibility(View.GONE);
            }
        }
        else {
            if(Environment.isExternalStorageRemovable()&&!Environment.isExternalStorageEmulated()){
                internalUsage.setVisibility(View.GONE);
                internalDivider.setVisibility(View.GONE);
            }
            else{
                internalUsage.setTitle(getString(StringResourceIds.usage_internal_memory));
            }
        }

        sdUsage.setTitle(getString(StringResourceIds.usage_sd_card));

        drawer = (SlidingDrawer) findViewById(IdRes.drawer);
        drawer.setOnDrawerCloseListener(new HandleShownListener(this));
        drawer.setOnDrawerOpenListener(new HandleHiddenListener(this));
        drawerHandle = (ImageView) drawer.getHandle();

        mainLayout = (LinearLayout) findViewById(IdRes.main);
        mainLayout.setOnClickListener(new MainToggleListener(this));
        dimOverlay = findViewById(IdRes.dim_overlay);
        // The overlay starts fully transparent. The nineoldandroids helper is used because
        // View.setAlpha is missing before API 11.
        com.nineoldandroids.view.ViewHelper.setAlpha(dimOverlay, 0.0F);

        //1st time launch
       boolean offerDroidFiles = preferences.getBoolean(getString(StringResourceIds.key_droid_files), true);
        // The offer is shown at most once. If the package is installed, getPackageInfo succeeds
        // and no dialog appears; if not, NameNotFoundException shows the dialog. Either way the
        // flag is then committed as false, so later launches skip this block.
        if (offerDroidFiles) {
       try{
           this.getPackageManager().getPackageInfo("com.gn.droidfiles", 0);
       }
       catch(PackageManager.NameNotFoundException ex){
           ConfirmDialog confirmDialog = new ConfirmDialog(this, StyleIds.styled_dialog);
           confirmDialog.setCancelable(true);
           confirmDialog.setTitle("Droid Files");
           confirmDialog.setMessage("The author of Cleaner Master has created another useful app called \"Droid Files\", app features include:\n" +
                   "1. Browse files in internal and SD card.\n" +
                   "2. Files delete, move, copy, filter, sort and search.\n" +
                   "3. Clean and fresh UI.\n" +
                   "4. Very lightweight, less than 3MB.");

           confirmDialog.setButtons(getString(StringResourceIds.dialog_confirm), new DroidFilesInstallListener(this, confirmDialog), getString(StringResourceIds.dialog_cancel), new DroidFilesDismissListener(this, confirmDialog));
           confirmDialog.show();
       }

                preferences.edit().putBoolean(getString(StringResourceIds.key_droid_files), false).commit();
        }


    }

    /**
     * batteryTemperature is treated as tenths of a degree Celsius. For 350, Celsius shows 35.0℃,
     * while Fahrenheit computes round(350 × 1.8) = 630, plus 320 is 950, divided by 10 gives
     * 95.0℉. The sweep uses integer math on the raw value in both units: 350 × 360 / 600 = 210, so
     * 600 gives a full 360 and higher readings exceed it.
     */
    final void updateBatteryTemp() {

        String sign = useCelsius ? "\u2103" : "\u2109";
        float temperature = useCelsius ? (batteryTemperature / 10.0F)
                : ((Math.round(batteryTemperature * 1.8F) + 320) / 10.0F);
        batteryTempWheel.setText(temperature + sign);
        batteryTempWheel.setProgressAnimation(batteryTemperature * 360 / 600);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key toggles the drawer and consumes the event. Every other key goes to the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU: {
                drawer.toggle();
                return true;
            }
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so no readings are taken while the screen is not in front.
        memoryMonitor.stop();
        // Unregistering a receiver that is not registered throws IllegalArgumentException.
        // Catching and logging it lets the pause complete.
        try {
            this.unregisterReceiver(batteryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Drops a pending exit reset so that it does not run while the activity is paused.
        handler.removeCallbacks(exitResetTask);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both wheels go back to zero on each resume, before new readings arrive.
        batteryLevelWheel.setProgress(0);
        batteryTempWheel.setProgress(0);
        memoryMonitor.start();
        // BATTERY_CHANGED is a sticky broadcast, so registering delivers the current battery state
        // at once.
        this.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    final void showUpdateDialog(){
        // Built fresh on each call and cancelable by back. Both button listeners receive the
        // dialog itself.
        ConfirmDialog updateDialog = new ConfirmDialog(this, StyleIds.styled_dialog);
        updateDialog.setCancelable(true);
        updateDialog.setTitle("Need Update!");
        updateDialog.setMessage("Memory Optimization is not available in this app if OS is running Android M. We have " +
                "released a new fully compatible version of Droid Cleaner that brings much " +
                "better user experience and more features.");

        updateDialog.setButtons(getString(StringResourceIds.dialog_confirm), new DroidOptimizerInstallListener(this, updateDialog), getString(StringResourceIds.dialog_cancel), new PromoDismissListener(this, updateDialog));
        updateDialog.show();
    }


}
