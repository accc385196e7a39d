/*
 * Shared static fixture for the app manager tests. install fills Robolectric's shadow package
 * manager with five packages whose size, install time, location, flags and APK contents decide the
 * expected lists, and add lets tests add more later. Each package gets a real temporary APK: a jar
 * of class names the ad scan can find, whose modification time gives the install time the screens
 * show. The remaining helpers run the main looper until asynchronous loads finish, send package
 * broadcasts, and turn views into text for assertions.
 */
package com.gn.cleanmasterpro;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import org.robolectric.RuntimeEnvironment;

/** Installed apps for the app-manager tests, and helpers to wait for and read the screens. */
final class AppsFixture {
  /**
   * 1 << 20 = 1048576 bytes.
   */
  static final long MB = 1 << 20;
  /**
   * A fixed millisecond clock value, so install times in assertions never depend on when the tests
   * run.
   */
  static final long NOW = 1700000000000L;
  /**
   * 24 * 60 * 60 * 1000 milliseconds.
   */
  static final long DAY = 86400000L;

  /** alpha: newest, 1 MB, movable, internal, declares the AdMob activity; Beta: 3 MB on SD;
   * Delta: 4 MB, internal only; Gamma: oldest, 2 MB, movable, its APK holds two ad SDK classes;
   * Sys: a system app. */
  static void install() throws Exception {
    add("com.t.alpha", "alpha", 1 * MB, NOW, PackageInfo.INSTALL_LOCATION_AUTO, 0);
    add("com.t.beta", "Beta", 3 * MB, NOW - DAY, PackageInfo.INSTALL_LOCATION_PREFER_EXTERNAL,
        ApplicationInfo.FLAG_EXTERNAL_STORAGE);
    add("com.t.delta", "Delta", 4 * MB, NOW - 3 * DAY, PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY, 0);
    add("com.t.gamma", "Gamma", 2 * MB, NOW - 2 * DAY, PackageInfo.INSTALL_LOCATION_AUTO, 0,
        "com/airpush/android/Airpush", "com/mopub/mobileads/AdView");
    add("com.t.sys", "Sys", 5 * MB, NOW, PackageInfo.INSTALL_LOCATION_AUTO, ApplicationInfo.FLAG_SYSTEM);
  }

  /**
   * classes are slash-separated class names to write into the APK jar. The PackageInfo is returned
   * as it was registered.
   */
  static PackageInfo add(String pkg, String label, long size, long time, int location, int flags,
      String... classes) throws Exception {
    PackageInfo p = new PackageInfo();
    p.packageName = pkg;
    p.installLocation = location;
    p.applicationInfo = new ApplicationInfo();
    p.applicationInfo.packageName = pkg;
    p.applicationInfo.nonLocalizedLabel = label;
    // FLAG_INSTALLED is always added, so callers pass only extra flags such as FLAG_SYSTEM or
    // FLAG_EXTERNAL_STORAGE.
    p.applicationInfo.flags = flags | ApplicationInfo.FLAG_INSTALLED;
    // A real temporary file, so the code under test can open the APK and read its modification
    // time; deleteOnExit removes it when the JVM stops.
    File apk = File.createTempFile(pkg, ".apk");
    apk.deleteOnExit();
    writeJar(apk, classes);
    // The time is set after the jar is written, because writing would update it.
    apk.setLastModified(time);
    p.applicationInfo.sourceDir = apk.getPath();
    // Only alpha gets the ad activity and the requested permissions, whatever arguments are
    // passed.
    if (pkg.equals("com.t.alpha")) {
      ActivityInfo ad = new ActivityInfo();
      ad.name = "com.google.android.gms.ads.AdActivity";
      ad.packageName = pkg;
      ad.applicationInfo = p.applicationInfo;
      p.activities = new ActivityInfo[] {ad};
      p.requestedPermissions =
          new String[] {"android.permission.INTERNET", "android.permission.CAMERA", "a.b.OTHER"};
    }
    PackageStats stats = new PackageStats(pkg);
    // Code plus data comes to exactly size; for example, 1 MB = 1047552 + 1024.
    stats.codeSize = size - 1024;
    stats.dataSize = 1024;
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addPackage(p, stats);
    return p;
  }

  /** A jar of empty public classes, each a minimal class file with the given name. */
  static void writeJar(File file, String... classes) throws Exception {
    // Closing the stream finishes the jar. With no class names, the result is an empty jar.
    try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(file))) {
      for (String name : classes) {
        // Each class file is assembled in memory and then stored as the entry name + ".class".
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(bytes);
        d.writeInt(0xCAFEBABE);
        d.writeInt(50);
        d.writeShort(5);
        d.writeByte(1);
        d.writeUTF(name);
        d.writeByte(7);
        d.writeShort(1);
        d.writeByte(1);
        d.writeUTF("java/lang/Object");
        d.writeByte(7);
        d.writeShort(3);
        d.writeShort(0x21);
        d.writeShort(2);
        d.writeShort(4);
        d.writeLong(0);
        jar.putNextEntry(new JarEntry(name + ".class"));
        jar.write(bytes.toByteArray());
      }
    }
  }

  /** Runs the main looper until the condition holds (loads run on threads and AsyncTasks). */
  static void idleUntil(Callable<Boolean> done) throws Exception {
    // Up to 1500 rounds with a 10 ms sleep each, roughly 15 s, before it fails with timed out.
    for (int i = 0; i < 1500; i++) {
      // Idling runs the work posted to the main thread, such as results handed back from
      // background loads; the sleep gives those threads time to post.
      shadowOf(Looper.getMainLooper()).idle();
      if (done.call()) return;
      Thread.sleep(10);
    }
    throw new AssertionError("timed out");
  }

  /** The list-in animations keep running on the paused clock; a later test's animations would
   * wait behind them in the animation library's per-thread queue. */
  static void finishAnimations() {
    // Moves the main looper clock on by 5 s so running animations reach their end.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
  }

  static void broadcast(String action, String pkg) {
    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action, Uri.parse("package:" + pkg)));
    // Idles once so receivers on the main thread handle the broadcast before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The texts of every TextView under the view, in order. */
  static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    // Depth first, with the parent before its children; a view that is neither kind adds nothing.
    if (view instanceof TextView) out.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
    return out;
  }

  /** The list's rows as shown: each row's texts joined by "|". */
  static List<String> rows(ListView list) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getCount(); i++)
      out.add(String.join("|", texts(list.getAdapter().getView(i, null, list))));
    return out;
  }

  static String row(ListView list, int i) {
    return rows(list).get(i);
  }

  private AppsFixture() {}
}
