/*
 * Checks the three settings toggles end to end. Clicking a preference posts or cancels the ongoing
 * notification, or schedules or cancels a repeating alarm. Firing an alarm runs its receiver and,
 * for memory, the service that receiver starts, with ShadowMemInfo supplying the memory figures
 * through static fields set before each firing. Every preference starts checked, so a first click
 * turns it off and a second turns it back on. The boot tests send BOOT_COMPLETED and read back
 * what the receiver restored from the stored preferences.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.gn.cleanmasterbase.CheckRamService;
import com.gn.cleanmasterbase.ReceiverLongTimeCheck;
import com.gn.cleanmasterbase.ReceiverRamUsageCheck;
import com.gn.cleanmasterbase.b.WhitelistDatabase;
import com.gn.cleanmasterbase.device.MemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;

/** The notification and alarm preferences, the alarm chain they start and the boot receiver. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SettingsAlarmsTest.ShadowMemInfo.class, instrumentedPackages = "com.gn.cleanmasterbase.device")
public class SettingsAlarmsTest {

    /** Stands for /proc/meminfo: the free and total bytes the test gives. */
    @Implements(MemInfo.class)
    public static class ShadowMemInfo {
        /**
         * These fields are static, so their values persist between tests; fireRamAlarm sets both
         * before each firing.
         */
        static long free;
        static long total;

        /**
         * Left empty so no meminfo file is read; the two getters answer from the fields.
         */
        @Implementation
        public void readMeminfo() {
        }

        @Implementation
        public long getAvailableMem() {
            return free;
        }

        @Implementation
        public long getTotalMem() {
            return total;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /**
     * Finds the alarm whose pending intent targets the receiver class, or returns null, which the
     * tests use to mean the alarm is not scheduled.
     */
    private ShadowAlarmManager.ScheduledAlarm alarmFor(Class<?> receiver) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                return alarm;
            }
        }
        return null;
    }

    /**
     * Returns the class name of the activity that a tap on the notification opens.
     */
    private static String target(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName();
    }

    @Test
    public void keepInNotificationPostsAndCancelsTheQuickLaunch() {
        ProSettingsActivity activity = SettingsScreenTest.open();
        // The preference starts checked, so this first click turns it off and notification 1001
        // does not exist.
        SettingsScreenTest.click(activity, "key_keep_in_notification");
        assertNull(shadowOf(notifications()).getNotification(1001));

        SettingsScreenTest.click(activity, "key_keep_in_notification");
        Notification notification = shadowOf(notifications()).getNotification(1001);
        // The ongoing flag keeps the quick-launch notification from being swiped away.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals("com.gn.cleanmasterpro.CleanMainActivity", target(notification));

        SettingsScreenTest.click(activity, "key_keep_in_notification");
        assertNull(shadowOf(notifications()).getNotification(1001));
    }

    /** Fires alarm 0 and runs the service it starts until the service stops itself. */
    private void fireRamAlarm(long free, long total) throws InterruptedException {
        ShadowMemInfo.free = free;
        ShadowMemInfo.total = total;
        // The alarm broadcast reaches ReceiverRamUsageCheck, which is expected to start
        // CheckRamService. That start is only recorded, so the service is built and started here
        // by hand.
        alarms().fireAlarm(alarmFor(ReceiverRamUsageCheck.class));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(CheckRamService.class.getName(), started.getComponent().getClassName());
        CheckRamService service = Robolectric.buildService(CheckRamService.class, started).create().startCommand(0, 1).get();
        // Polls up to 200 times every 50 ms, ten seconds in all, waiting for the service to call
        // stopSelf.
        for (int i = 0; i < 200 && !shadowOf(service).isStoppedBySelf(); i++) {
            Thread.sleep(50);
        }
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void lowMemoryCheckRunsEveryTwentySecondsAndWarnsBelowTenPercent() throws Exception {
        ProSettingsActivity activity = SettingsScreenTest.open();
        SettingsScreenTest.click(activity, "key_memory_low_notification");
        assertNull(alarmFor(ReceiverRamUsageCheck.class));
        SettingsScreenTest.click(activity, "key_memory_low_notification");
        // 20 * 1000 ms means the memory check repeats every twenty seconds.
        assertEquals(20 * 1000, alarmFor(ReceiverRamUsageCheck.class).interval);

        // 99 of 1000 bytes free is 9.9%, under the ten percent line, so warning 1002 is posted and
        // opens the memory screen.
        fireRamAlarm(99, 1000);
        Notification warning = shadowOf(notifications()).getNotification(1002);
        assertEquals("com.gn.cleanmasterpro.CleanMemoryActivity", target(warning));

        // 100 of 1000 is exactly ten percent, which is not below the line, so the earlier warning
        // is gone.
        fireRamAlarm(100, 1000);
        assertNull(shadowOf(notifications()).getNotification(1002));

        SettingsScreenTest.click(activity, "key_memory_low_notification");
        assertNull(alarmFor(ReceiverRamUsageCheck.class));
    }

    /**
     * Every fake process shares pid 2 and lists only its own package; only the importance differs
     * between them.
     */
    private static ActivityManager.RunningAppProcessInfo process(String packageName, int importance) {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                packageName, 2, new String[] {packageName});
        info.importance = importance;
        return info;
    }

    /**
     * Installs a package whose label is the non-localized one given, with the given flags and uid.
     */
    private void install(String packageName, int flags, int uid, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = flags;
        info.applicationInfo.uid = uid;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void notUsedCheckRunsEveryTwoDaysAndClearsBackgroundApps() {
        ProSettingsActivity activity = SettingsScreenTest.open();
        SettingsScreenTest.click(activity, "key_not_used");
        assertNull(alarmFor(ReceiverLongTimeCheck.class));
        SettingsScreenTest.click(activity, "key_not_used");
        // Two days in milliseconds is 172,800,000.
        assertEquals(2L * 24 * 60 * 60 * 1000, alarmFor(ReceiverLongTimeCheck.class).interval);

        // System apps off; the only app to clear is com.example.idle, listed first, so any other
        // kill would be the last one recorded. Like the memory scan, the alarm also leaves out a
        // protected package, a uid under 10020 and an app labelled with its package name.
        SettingsScreenTest.click(activity, "key_system_app");
        // The system-app preference was just turned off, since it starts checked, so
        // com.example.system is skipped for its FLAG_SYSTEM.
        install("com.example.idle", 0, 10050, "Idle");
        install("com.example.kept", 0, 10051, "Kept");
        install("com.example.system", ApplicationInfo.FLAG_SYSTEM, 10052, "System");
        install("com.google.android.gms", 0, 10053, "Services");
        install("com.example.low", 0, 10019, "Low");
        install("com.example.unnamed", 0, 10054, "com.example.unnamed");
        // com.example.kept goes into the whitelist database, which the alarm must skip.
        WhitelistDatabase whitelist = new WhitelistDatabase(app);
        whitelist.open();
        whitelist.addPackage("com.example.kept");
        whitelist.close();
        int cached = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // Every process is cached except com.example.visible; that one and the app's own process
        // are expected to stay.
        shadowOf(activityManager).setProcesses(Arrays.asList(process("com.example.idle", cached),
                process("com.example.system", cached), process("com.example.kept", cached),
                process(app.getPackageName(), cached), process("com.google.android.gms", cached),
                process("com.example.low", cached), process("com.example.unnamed", cached),
                process("com.example.visible", ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)));

        alarms().fireAlarm(alarmFor(ReceiverLongTimeCheck.class));
        shadowOf(Looper.getMainLooper()).idle();
        // getBackgroundPackage holds the last package passed to killBackgroundProcesses, so
        // 'com.example.idle' here means no later process was killed.
        assertEquals("com.example.idle", shadowOf(activityManager).getBackgroundPackage());

        SettingsScreenTest.click(activity, "key_not_used");
        assertNull(alarmFor(ReceiverLongTimeCheck.class));
    }

    @Test
    public void bootRestoresTheNotificationAndBothAlarms() {
        // No preferences are stored in this test, and the receiver treats the missing keys as on.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shadowOf(notifications()).getNotification(1001));
        assertNotNull(alarmFor(ReceiverRamUsageCheck.class));
        assertNotNull(alarmFor(ReceiverLongTimeCheck.class));
    }

    @Test
    public void bootLeavesOutWhatTheKeysTurnedOff() {
        // commit writes synchronously, so the receiver reads the false values when the broadcast
        // runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean("key_keep_in_notification", false)
                .putBoolean("key_memory_low_notification", false)
                .putBoolean("key_not_used", false).commit();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(notifications()).getNotification(1001));
        // The check covers more than the two receivers: no alarm at all may be scheduled.
        assertTrue(alarms().getScheduledAlarms().isEmpty());
    }
}
