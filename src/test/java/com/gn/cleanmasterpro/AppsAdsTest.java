/*
 * Robolectric tests of ad detection in three places: the Ads tab of CleanAppsActivity, the
 * SingleAppAdsActivity details screen, and the scan started when a package is installed. They run
 * with ShadowJarClassLoader as a shadow. The fixture marks apps through ad SDK class names written
 * into their APK jars and, for alpha, an ad activity in its package info. The install tests replay
 * the manifest receiver and the service by hand, then read the resulting notification.
 */
package com.gn.cleanmasterpro;

import static com.gn.cleanmasterpro.AppsFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import com.gn.cleanmasterbase.SingleAppAdsActivity;
import com.gn.cleanmasterbase.clean.AppAdsInfo;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.fragment.FragmentAds;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowJarClassLoader.class)
public class AppsAdsTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void setUp() throws Exception {
    install();
  }

  @After
  public void tearDown() {
    finishAnimations();
  }

  @Test
  public void adsTabListsAppsWithAdSdksAndOpensDetails() throws Exception {
    // Tab 2 is the Ads page; after the switch, its fragment's view is found by type.
    CleanAppsActivity activity = Robolectric.buildActivity(CleanAppsActivity.class).setup().get();
    ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(2);
    View page = null;
    for (Fragment f : activity.getSupportFragmentManager().getFragments())
      if (f instanceof FragmentAds) page = f.getView();
    ListView list = (ListView) page.findViewById(R.id.ads_list);
    // The scan runs in the background, so the test waits until the list is shown.
    idleUntil(() -> list.getVisibility() == View.VISIBLE);
    // Each row holds a label and an ad count. Gamma's APK has two SDK classes and alpha has one ad
    // activity, so the header reads 2 apps and 2 + 1 = 3 ads.
    assertEquals(Arrays.asList("Gamma|2", "alpha|1"), rows(list));
    assertEquals("Apps with ads: 2", ((TextView) page.findViewById(R.id.list_header_left)).getText().toString());
    assertEquals("Ads: 3", ((TextView) page.findViewById(R.id.list_header_right)).getText().toString());

    // Zeta's APK carries three SDK class names. After Gamma is removed, Zeta 3 and alpha 1 remain,
    // which makes four ads.
    add("com.t.zeta", "Zeta", MB, NOW, 0, 0, "com/tapjoy/TapjoyConnect", "com/flurry/android/AdUnit",
        "com/chartboost/sdk/ChartBoost");
    broadcast(Intent.ACTION_PACKAGE_ADDED, "com.t.zeta");
    idleUntil(() -> list.getAdapter().getCount() == 3);
    broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.t.gamma");
    assertEquals(Arrays.asList("Zeta|3", "alpha|1"), rows(list));
    assertEquals("Ads: 4", ((TextView) page.findViewById(R.id.list_header_right)).getText().toString());

    // Position 1 is alpha. The tap starts SingleAppAdsActivity, and that intent is handed to
    // showsDetails.
    list.performItemClick(null, 1, 1);
    Intent open = shadowOf(activity).getNextStartedActivity();
    assertEquals(SingleAppAdsActivity.class.getName(), open.getComponent().getClassName());
    showsDetails(open);
  }

  /** The details screen of alpha: name, size, install time; its ad network; its permissions. */
  private void showsDetails(Intent open) throws Exception {
    // The details screen is built from the exact intent the list sent, so its extras identify the
    // app.
    SingleAppAdsActivity details = Robolectric.buildActivity(SingleAppAdsActivity.class, open).setup().get();
    ViewGroup ads = (ViewGroup) details.findViewById(R.id.app_ads);
    idleUntil(() -> ads.getChildCount() > 0);
    String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(NOW));
    // The size is alpha's 1 MB, and the install time is NOW formatted to the minute.
    assertEquals(Arrays.asList("Details", "Name", "alpha", "Size",
        StorageAnalyzer.formatSize(MB), "Installed", time), texts(details.findViewById(R.id.app_detail)));
    // alpha's AdActivity is reported as Google Mobile Ads, followed by an empty text.
    assertEquals(Arrays.asList("Ad networks", "Google Mobile Ads", ""), texts(ads));
    // Only the two named permissions appear; the fixture's a.b.OTHER is not listed.
    assertEquals(Arrays.asList("Permissions", "Internet access", "", "Camera", ""),
        texts(details.findViewById(R.id.app_permissions)));

    // The right-hand action bar button starts the uninstall. A CANCELED result keeps the screen
    // open, and only the OK result that follows the package's removal finishes it.
    details.getSupportActionBar().getCustomView().findViewById(R.id.custom_actionbar_rightbutton).performClick();
    Intent delete = shadowOf(details).getNextStartedActivity();
    assertEquals(Intent.ACTION_DELETE, delete.getAction());
    assertEquals("package:com.t.alpha", delete.getDataString());
    shadowOf(details).receiveResult(delete, Activity.RESULT_CANCELED, null);
    assertFalse(details.isFinishing());
    shadowOf(app.getPackageManager()).removePackage("com.t.alpha");
    shadowOf(details).receiveResult(delete, Activity.RESULT_OK, null);
    assertTrue(details.isFinishing());
  }

  /** The system's PACKAGE_ADDED to the manifest receiver (Robolectric registers manifest
   * receivers by action alone, so a broadcast with package: data would not reach it). */
  private void installed(String pkg) {
    Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg));
    // Calls the first receiver matching the intent directly.
    shadowOf(app).getReceiversForIntent(added).get(0).onReceive(app, added);
  }

  /** PACKAGE_ADDED starts AdsScanService for the package; its result is notification 1003. */
  private Notification scanOnInstall(String pkg) throws Exception {
    installed(pkg);
    // The receiver must start AdsScanService with the package_name extra. That captured intent is
    // then delivered to a real service instance.
    Intent start = shadowOf(app).getNextStartedService();
    assertEquals(pkg, start.getStringExtra("package_name"));
    ServiceController<AdsScanService> service = Robolectric.buildService(AdsScanService.class, start);
    // create followed by startCommand runs onStartCommand with the captured intent and start id 1.
    service.create().startCommand(0, 1);
    NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The scan finishes asynchronously, so the test waits for notification 1003 and then checks
    // that the service stopped itself.
    idleUntil(() -> shadowOf(manager).getNotification(1003) != null);
    assertTrue(shadowOf(service.get()).isStoppedBySelf());
    return shadowOf(manager).getNotification(1003);
  }

  @Test
  public void installScanNotifiesAdsFoundAndOpensDetails() throws Exception {
    Notification found = scanOnInstall("com.t.gamma");
    assertEquals("Found 2 ad networks in Gamma", found.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    // The content intent opens the details screen with the scanned app as the appitem extra, whose
    // SDK names come as AirPush, MoPub.
    Intent open = shadowOf(found.contentIntent).getSavedIntent();
    assertEquals(SingleAppAdsActivity.class.getName(), open.getComponent().getClassName());
    AppAdsInfo info = open.getParcelableExtra("appitem");
    assertEquals(Arrays.asList("AirPush", "MoPub"), info.adSdks);
  }

  @Test
  public void installScanNotifiesNoneFoundAndHonoursThePreference() throws Exception {
    Notification none = scanOnInstall("com.t.beta");
    assertEquals("No ads found in Beta", none.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

    // With the auto-scan preference off, a new install starts no service at all.
    PreferenceManager.getDefaultSharedPreferences(app).edit()
        .putBoolean("key_autoscan_checkbox_preference", false).commit();
    installed("com.t.gamma");
    assertNull(shadowOf(app).getNextStartedService());
  }
}
