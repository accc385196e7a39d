/*
 * Opens the hardware screen the way the program does and checks every section against values
 * planted in the shadows. Those values are a sticky battery broadcast, telephony fields, storage
 * stats, one sensor, a Wi-Fi connection and a Bluetooth name. Loading runs off the main thread, so
 * the test polls until the radio listener exists, pushes a GSM signal and idles the main looper
 * before reading any view. Sections are read as flat lists of texts by texts and collect, and
 * assertRow pairs a row name with the text right after it.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The hardware screen (home grid cell 4) as the program opens it, filled from the host that the
 * shadows describe.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp-mdpi")
public class HardwareScreenTest {

    private Application app;
    /**
     * Shadow of the shared telephony service; setUp fills it, and the test reads back its listener
     * and pushes signals through it.
     */
    private ShadowTelephonyManager telephony;

    /**
     * Runs before each test so the readers hold the phone, Wi-Fi, network and Bluetooth
     * permissions they ask for.
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.BLUETOOTH);
        telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
    }

    @Test
    public void opensWithEverySectionFilledAndBackLeaves() {
        // Health 2 and plug 2, with status fixed at 2 inside battery, so the status row reads
        // battery_conn_charging.
        battery(2, 2);
        telephony.setNetworkOperatorName("Carrier");
        telephony.setNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setPhoneType(TelephonyManager.PHONE_TYPE_GSM);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1024 and 2048 blocks of the shadow's 4096 bytes give the 4MB and 8MB rows checked in the
        // memory section.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1024, 512, 512);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 2048, 1024, 1024);
        // Only a light sensor is added, so exactly one sensor row gets the yes check.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE))
                .addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        BluetoothAdapter.getDefaultAdapter().setName("Pocket");

        // setup runs create, start and resume, which starts the load. The progress view must still
        // show until the radio signal arrives.
        ActivityController<CleanSpecActivity> controller = Robolectric.buildActivity(CleanSpecActivity.class).setup();
        CleanSpecActivity activity = controller.get();
        View progress = activity.findViewById(R.id.hardware_progress);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // Waits for the background load to register the radio listener, because a signal pushed
        // earlier would reach no one.
        awaitListening();
        // ASU 12 becomes -89dbm and good, the values asserted in the radio section.
        telephony.setSignalStrength(HardwareRulesTest.gsm(12));
        // Runs the posted row updates; after it the progress view is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, progress.getVisibility());

        List<String> system = texts(activity, R.id.hardware_system);
        assertEquals(activity.getString(R.string.hardware_list_system), system.get(0));
        assertRow(system, activity.getString(R.string.system_model), android.os.Build.MODEL);
        assertRow(system, activity.getString(R.string.system_operator), "Carrier");
        assertRow(system, activity.getString(R.string.system_number), activity.getString(R.string.system_no));
        assertRow(system, activity.getString(R.string.system_os), android.os.Build.VERSION.RELEASE);
        // Fifteen texts are the title plus seven name and value pairs.
        assertEquals(15, system.size());

        List<String> cpu = texts(activity, R.id.hardware_cpu);
        // Title plus four rows. Index 4 is the second row's value, which starts with cpu_running
        // like the core row.
        assertEquals(9, cpu.size());
        assertTrue(cpu.get(4).startsWith(activity.getString(R.string.cpu_running)));

        List<String> memory = texts(activity, R.id.hardware_memory);
        assertRow(memory, activity.getString(R.string.usage_app_memory), "4MB");
        assertRow(memory, activity.getString(R.string.usage_internal_memory), "8MB");
        assertEquals(9, memory.size());

        // 320x480 pixels at 160 dpi: 2 by 3 inches, a diagonal of 3.6.
        List<String> display = texts(activity, R.id.hardware_screen);
        assertRow(display, activity.getString(R.string.display_size), "3.6 inches");
        // The resolution is shown height first, 480 then 320.
        assertRow(display, activity.getString(R.string.display_resolution), "480\u00D7320");
        assertRow(display, activity.getString(R.string.display_ppi), "160dip");

        List<String> battery = texts(activity, R.id.hardware_battery);
        // The extras map as follows: level 57 gives 57%, 312 tenths give 31.2 degrees Celsius, and
        // 4123 millivolts give 4.123V.
        assertRow(battery, activity.getString(R.string.battery_level), "57%");
        assertRow(battery, activity.getString(R.string.battery_temperature), "31.2\u2103");
        assertRow(battery, activity.getString(R.string.battery_vol), "4.123V");
        assertRow(battery, activity.getString(R.string.battery_tech), "Li-ion");
        assertRow(battery, activity.getString(R.string.battery_status), activity.getString(R.string.battery_conn_charging));
        assertRow(battery, activity.getString(R.string.battery_on_battery), "N/A");

        List<String> radio = texts(activity, R.id.hardware_radio);
        assertRow(radio, activity.getString(R.string.radio_network), "LTE");
        assertRow(radio, activity.getString(R.string.radio_radio), "GSM");
        assertRow(radio, activity.getString(R.string.radio_signal), "-89dbm");
        assertRow(radio, activity.getString(R.string.radio_status), activity.getString(R.string.radio_signal_good));

        List<String> wireless = texts(activity, R.id.hardware_wireless);
        String wifi = activity.getString(R.string.wireless_wifi);
        // One text is the Wi-Fi label with the SSID label joined straight onto it.
        assertTrue(wireless.contains(wifi + activity.getString(R.string.wireless_wifi_ssid)));
        assertRow(wireless, activity.getString(R.string.wireless_bt_name), "Pocket");

        // Twelve sensor rows; only the light sensor is present.
        ViewGroup sensors = (ViewGroup) activity.findViewById(R.id.hardware_sensor);
        List<String> sensorTexts = texts(activity, R.id.hardware_sensor);
        // Thirteen texts are the title and twelve sensor names; the values are images, not text.
        assertEquals(13, sensorTexts.size());
        int yes = 0;
        for (int i = 0; i < sensors.getChildCount(); i++) {
            ImageView check = (ImageView) sensors.getChildAt(i).findViewById(R.id.hardware_value_check);
            // A row counts as present when its check image was created from R.drawable.yes. Rows
            // without a check image are skipped.
            if (check != null && shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.yes) {
                yes++;
                assertEquals(activity.getString(R.string.sensor_light),
                        ((TextView) sensors.getChildAt(i).findViewById(R.id.hardware_name)).getText().toString());
            }
        }
        assertEquals(1, yes);

        // The left action bar button leaves the screen.
        activity.getSupportActionBar().getCustomView().findViewById(R.id.custom_actionbar_leftbutton).performClick();
        assertTrue(activity.isFinishing());
        // Takes the finishing activity through pause, stop and destroy, so its teardown code also
        // runs.
        controller.pause().stop().destroy();
    }

    /** The load thread registers the battery receiver, then posts the radio listener to the UI thread. */
    private void awaitListening() {
        // Polls for up to 20 seconds of real time, idling the main looper every 10 ms so the
        // posted listener registration can run. On timeout it simply returns, and the later
        // assertions fail.
        long end = System.currentTimeMillis() + 20000;
        while (telephony.getListener() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle runs anything posted together with the registration.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void battery(int health, int plugged) {
        // Status is fixed at 2. Level 57, temperature 312, voltage 4123 and Li-ion feed the
        // battery section's checks.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57)
                .putExtra("health", health).putExtra("status", 2).putExtra("plugged", plugged)
                .putExtra("temperature", 312).putExtra("technology", "Li-ion").putExtra("voltage", 4123));
    }

    private static void assertRow(List<String> texts, String name, String value) {
        // Uses the first text equal to the name. A value must follow it, so a name that is the
        // last text fails the check.
        int i = texts.indexOf(name);
        assertTrue(name + " in " + texts, i >= 0 && i + 1 < texts.size());
        assertEquals(name, value, texts.get(i + 1));
    }

    /** Every text in the section, in screen order: title, then name and value per row. */
    static List<String> texts(android.app.Activity activity, int id) {
        List<String> out = new ArrayList<String>();
        collect(activity.findViewById(id), out);
        return out;
    }

    /**
     * Walks depth-first, parent before children, which yields the section's texts in screen order.
     * Views that are not text views add nothing themselves.
     */
    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
