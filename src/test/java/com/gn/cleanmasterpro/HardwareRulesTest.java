/*
 * Checks, one rule at a time, how the device readers turn raw platform values into the name and
 * value strings of the hardware rows. Each test feeds a reader through a Robolectric shadow: a
 * sticky battery broadcast, a shadowed signal strength, or the host's own /proc/stat. The reader
 * appends its rows to a fresh list of name/value maps, and value looks a row up by its localized
 * name. The signal tests share assertSignal, which builds the radio reader and then pushes one
 * signal. gsm is also used by the screen test to give a known good signal.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.gn.cleanmasterbase.device.BatteryInfo;
import com.gn.cleanmasterbase.device.CpuInfo;
import com.gn.cleanmasterbase.device.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The labels and bands that the device readers put in the hardware screen's rows. */
@RunWith(RobolectricTestRunner.class)
public class HardwareRulesTest {

    /**
     * Robolectric's application for this test. Every reader gets it as its context, and every
     * expected label comes from its strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Each row is one sticky battery broadcast and the three labels it must produce. The status
     * row shows the battery_conn strings and the connection row shows the battery_plug strings.
     * Health 1 and 7 and status 0, 1 and 6 have no label and fall back to system_no, and plug
     * codes 0 and 4 both read battery_plug_not.
     */
    @Test
    public void batteryCodesGetTheirLabels() {
        // {health, status, plugged, health label, status label, plug label}
        int[][] cases = {
                {2, 2, 1, R.string.battery_health_good, R.string.battery_conn_charging, R.string.battery_plug_ac},
                {3, 3, 2, R.string.battery_health_heat, R.string.battery_conn_discharging, R.string.battery_plug_usb},
                {4, 4, 4, R.string.battery_health_dead, R.string.battery_conn_not_charging, R.string.battery_plug_not},
                {5, 5, 0, R.string.battery_health_high, R.string.battery_conn_full, R.string.battery_plug_not},
                {6, 1, 0, R.string.battery_health_fail, R.string.system_no, R.string.battery_plug_not},
                {1, 0, 0, R.string.system_no, R.string.system_no, R.string.battery_plug_not},
                {7, 6, 0, R.string.system_no, R.string.system_no, R.string.battery_plug_not},
        };
        for (int[] c : cases) {
            // The broadcast is sticky and is sent before register, so the receiver gets it as soon
            // as it registers, without a second send.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                    .putExtra("health", c[0]).putExtra("status", c[1]).putExtra("plugged", c[2]));
            List<Map<String, String>> items = new ArrayList<Map<String, String>>();
            // A new list and a new reader per case keep the rows of one case out of the next.
            BatteryInfo info = new BatteryInfo(app, items, new Handler(Looper.getMainLooper()));
            info.register();
            // Runs the receiver work posted to the main looper; without it the list would still be
            // empty when the assertions run.
            shadowOf(Looper.getMainLooper()).idle();
            // Unregistering stops this reader from also handling the next case's sticky broadcast.
            info.unregister();
            // Nine rows come out for every code combination, known or not.
            assertEquals(9, items.size());
            assertEquals(app.getString(c[3]), value(items, R.string.battery_health));
            assertEquals(app.getString(c[4]), value(items, R.string.battery_status));
            assertEquals(app.getString(c[5]), value(items, R.string.battery_conn));
            // The capacity row stays 1000mAh whatever the extras say, so it is not taken from the
            // broadcast.
            assertEquals("1000mAh", value(items, R.string.battery_capacity));
        }
    }

    @Test
    public void onBatteryTimeIsNaWhenTheStatisticsCannotBeRead() {
        // Below API 19 the time comes from the battery statistics, which cannot be read here.
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so lowering it affects all code in the process until the
        // finally block puts the real level back.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 18);
        try {
            // An intent with no extras is enough, since only the on-battery row is checked.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
            List<Map<String, String>> items = new ArrayList<Map<String, String>>();
            BatteryInfo info = new BatteryInfo(app, items, new Handler(Looper.getMainLooper()));
            info.register();
            shadowOf(Looper.getMainLooper()).idle();
            info.unregister();
            assertEquals("N/A", value(items, R.string.battery_on_battery));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void gsmSignalBandsInAsuAndDbm() {
        // ASU 99 (unknown) and 0-2 very weak, 3-7 weak, 8-11 normal, 12 and up good; dBm = 2 ASU - 113.
        assertSignal(gsm(99), 0, "-1dbm", R.string.radio_signal_very_weak);
        // ASU 99 above reaches the reader as an unavailable rssi and is shown as -1dbm. ASU 2 here
        // is -113 + 2 * 2 = -109dbm, the last very weak value.
        assertSignal(gsm(2), 0, "-109dbm", R.string.radio_signal_very_weak);
        assertSignal(gsm(3), 0, "-107dbm", R.string.radio_signal_weak);
        assertSignal(gsm(7), 0, "-99dbm", R.string.radio_signal_weak);
        assertSignal(gsm(8), 0, "-97dbm", R.string.radio_signal_normal);
        assertSignal(gsm(11), 0, "-91dbm", R.string.radio_signal_normal);
        // ASU 12 gives -113 + 24 = -89dbm, the first good value; the screen test relies on the
        // same number.
        assertSignal(gsm(12), 0, "-89dbm", R.string.radio_signal_good);
    }

    /**
     * Each pair of cases straddles a band edge, and the network type picks which of the two dBm
     * values is read.
     */
    @Test
    public void cdmaSignalBandsReadEvdoOnEvdoNetworks() {
        // dBm: -65 and up good, -75 to -66 normal, -105 to -76 weak, lower very weak.
        assertSignal(cdma(-65, -110), TelephonyManager.NETWORK_TYPE_CDMA, "-65dbm", R.string.radio_signal_good);
        assertSignal(cdma(-66, -110), TelephonyManager.NETWORK_TYPE_CDMA, "-66dbm", R.string.radio_signal_normal);
        assertSignal(cdma(-75, -110), TelephonyManager.NETWORK_TYPE_CDMA, "-75dbm", R.string.radio_signal_normal);
        assertSignal(cdma(-76, -110), TelephonyManager.NETWORK_TYPE_CDMA, "-76dbm", R.string.radio_signal_weak);
        assertSignal(cdma(-105, -110), TelephonyManager.NETWORK_TYPE_CDMA, "-105dbm", R.string.radio_signal_weak);
        // On a CDMA network -106 is very weak even though the EVDO value of -60 would be good, so
        // the EVDO value is not read there.
        assertSignal(cdma(-106, -60), TelephonyManager.NETWORK_TYPE_CDMA, "-106dbm", R.string.radio_signal_very_weak);
        // The same signal on EVDO_0 reads the EVDO -60 instead, so the network type alone switches
        // the source. EVDO_A and EVDO_B follow the same rule.
        assertSignal(cdma(-106, -60), TelephonyManager.NETWORK_TYPE_EVDO_0, "-60dbm", R.string.radio_signal_good);
        assertSignal(cdma(-60, -106), TelephonyManager.NETWORK_TYPE_EVDO_A, "-106dbm", R.string.radio_signal_very_weak);
        assertSignal(cdma(-60, -80), TelephonyManager.NETWORK_TYPE_EVDO_B, "-80dbm", R.string.radio_signal_weak);
    }

    /**
     * Builds its expectation from the host's own /proc/stat, so it holds on whatever machine runs
     * the test.
     */
    @Test
    public void coreCountLabelFollowsTheCpuLinesOfProcStat() throws Exception {
        // One, two and four "cpuN" lines give single, dual and quad core; other counts give several.
        int cores = 0;
        BufferedReader stat = new BufferedReader(new FileReader("/proc/stat"));
        // Skips the first line, the total for all cpus, so only the per-core lines are counted.
        stat.readLine();
        // Counting stops at the first line not starting with cpu, because the per-core lines come
        // together right after the total.
        for (String line = stat.readLine(); line != null && line.startsWith("cpu"); line = stat.readLine()) cores++;
        stat.close();
        // Three cores, or more than four, fall through to cpu_no_core, the several-cores label.
        int label = cores == 4 ? R.string.cpu_quad_core : cores == 2 ? R.string.cpu_dual_core
                : cores == 1 ? R.string.cpu_single_core : R.string.cpu_no_core;
        List<Map<String, String>> items = new ArrayList<Map<String, String>>();
        new CpuInfo(app, items).fillList();
        // The core row's value is the cpu_running text with the count label appended directly.
        assertEquals(app.getString(R.string.cpu_running) + app.getString(label), value(items, R.string.cpu_core));
    }

    /**
     * Sets the network type, builds the reader and calls update, then delivers the signal through
     * the shadowed manager. It checks the dBm text and the band label among the four rows that
     * result.
     */
    private void assertSignal(SignalStrength strength, int networkType, String dbm, int band) {
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setNetworkType(networkType);
        List<Map<String, String>> items = new ArrayList<Map<String, String>>();
        new NetworkInfo(app, (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE), items,
                new Handler(Looper.getMainLooper())).update();
        telephony.setSignalStrength(strength);
        // The listener stops after its first callback: a second signal adds no rows.
        telephony.setSignalStrength(strength);
        // Four rows means exactly one callback was handled.
        assertEquals(4, items.size());
        assertEquals(dbm, value(items, R.string.radio_signal));
        assertEquals(app.getString(band), value(items, R.string.radio_status));
    }

    /**
     * Returns the value of the row whose name equals the localized string. A missing row fails
     * with the whole list in the message, so the actual rows can be read from the failure.
     */
    private String value(List<Map<String, String>> items, int name) {
        for (Map<String, String> item : items)
            if (app.getString(name).equals(item.get("name"))) return item.get("value");
        throw new AssertionError(app.getString(name) + " not in " + items);
    }

    /**
     * Package-private so the screen test can push the same GSM signal. rssi follows dBm = 2 ASU -
     * 113, with 99 mapped to Integer.MAX_VALUE, the platform's unavailable value.
     */
    static SignalStrength gsm(int asu) {
        int rssi = asu == 99 ? Integer.MAX_VALUE : -113 + 2 * asu;
        return new SignalStrength(new CellSignalStrengthCdma(), new CellSignalStrengthGsm(rssi, 99, Integer.MAX_VALUE),
                new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(), new CellSignalStrengthLte(),
                new CellSignalStrengthNr());
    }

    /**
     * Puts cdmaDbm and evdoDbm into the CDMA cell strength with its other fields fixed, and leaves
     * every other technology at its default.
     */
    private static SignalStrength cdma(int cdmaDbm, int evdoDbm) {
        return new SignalStrength(new CellSignalStrengthCdma(cdmaDbm, -20, evdoDbm, -20, 8),
                new CellSignalStrengthGsm(), new CellSignalStrengthWcdma(), new CellSignalStrengthTdscdma(),
                new CellSignalStrengthLte(), new CellSignalStrengthNr());
    }
}
