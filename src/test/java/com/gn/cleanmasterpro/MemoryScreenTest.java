/*
 * Robolectric tests that drive the memory-cleaning screen's cache tab and running-app tab, and the
 * white list screen reached from it. Fake apps are registered with the shadow package manager,
 * each with a PackageStats object that the test can change before a rescan. Running processes are
 * set on the shadow ActivityManager, and their memory comes from ShadowProcessMemory. Scans finish
 * after the activity is built, so waitUntil keeps idling the main looper and polls until a list
 * becomes visible or changes its count. setUp clears the white-list helper singleton so that each
 * test starts from its own database.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.gn.cleanmasterbase.WhiteListActivity;
import com.gn.cleanmasterbase.b.WhitelistDatabase;
import com.gn.cleanmasterbase.b.WhitelistDbHelper;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProcessMemory.class)
public class MemoryScreenTest {
	/**
	 * Each installed package's PackageStats, keyed by package name, so that a test can change a
	 * cache size after install, as the first test does to make a cleared app drop out of the
	 * rescan.
	 */
	final Map<String, PackageStats> stats = new HashMap<String, PackageStats>();
	Context context;
	/**
	 * Each install takes the next uid, so the install order fixes the uids: in openMemoryTab,
	 * Notes, Video, System UI and Kept get 10050 to 10053, matching the uids of their fake
	 * processes.
	 */
	int nextUid = 10050;

	@Before
	public void setUp() throws Exception {
		context = RuntimeEnvironment.getApplication();
		// A new process per test: the helper singleton would keep the last test's database.
		Field instance = WhitelistDbHelper.class.getDeclaredField("instance");
		instance.setAccessible(true);
		// The target is null because the field is static, so the next test cannot reuse the
		// previous test's helper.
		instance.set(null, null);
	}

	void install(String pkg, String label, long cache) {
		install(pkg, label, cache, 0);
	}

	/**
	 * Every app is marked FLAG_INSTALLED, and extra flags such as FLAG_SYSTEM are OR-ed in. The
	 * same PackageStats goes both into the stats map and to the shadow package manager.
	 */
	void install(String pkg, String label, long cache, int flags) {
		ApplicationInfo ai = new ApplicationInfo();
		ai.packageName = pkg;
		ai.uid = nextUid++;
		ai.nonLocalizedLabel = label;
		ai.flags = ApplicationInfo.FLAG_INSTALLED | flags;
		PackageInfo pi = new PackageInfo();
		pi.packageName = pkg;
		pi.applicationInfo = ai;
		PackageStats ps = new PackageStats(pkg);
		ps.cacheSize = cache;
		stats.put(pkg, ps);
		shadowOf(context.getPackageManager()).addPackage(pi, ps);
	}

	void running(ActivityManager.RunningAppProcessInfo... processes) {
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		shadowOf(am).setProcesses(Arrays.asList(processes));
	}

	/**
	 * Each round idles the main looper, so callbacks posted by background work run before the
	 * condition is checked. The loop allows 1500 rounds of at least 10 ms (about 15 s) before the
	 * test fails.
	 */
	static void waitUntil(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 1500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	static View page(ListView list) {
		// This relies on the layout nesting: the list's grandparent is the tab page that holds the
		// header texts and the clean button.
		return (View) list.getParent().getParent();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String label(ListView list, int pos, int id) {
		// A fresh row is built from the adapter with no view to recycle, so a position can be read
		// whether or not it is laid out on screen.
		return text(list.getAdapter().getView(pos, null, list), id);
	}

	static void click(View view) {
		view.performClick();
		// The looper is idled after the click so that work posted by the click is applied before
		// the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void cacheTabListsLargeCachesReclearsOneAndCleansAll() throws Exception {
		install("com.example.notes", "Notes", 30000);
		// Tiny's 24576 bytes is expected to be left out of the list while Notes' 30000 is kept,
		// which is why the list holds only two rows.
		install("com.example.tiny", "Tiny", 24576);
		install("com.example.video", "Video", 100000);
		Activity activity = Robolectric.buildActivity(CleanMemoryActivity.class).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.cache_list);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list.getVisibility() == View.VISIBLE;
			}
		});
		View page = page(list);
		// Rows are sorted by cache size, largest first, so Video (100000) comes before Notes
		// (30000).
		assertEquals(2, list.getCount());
		assertEquals("Video", label(list, 0, R.id.list_item_primary_cache));
		// 100000 / 1024 = 97.656, shown as 97.66KB. The header total is (100000 + 30000) / 1024 =
		// 126.95KB.
		assertEquals("97.66KB", label(list, 0, R.id.list_item_secondary_cache));
		assertEquals("Notes", label(list, 1, R.id.list_item_primary_cache));
		assertEquals("Apps: 2", text(page, R.id.list_header_left));
		assertEquals("Total: 126.95KB", text(page, R.id.list_header_right));
		assertTrue(page.findViewById(R.id.clean_button).isEnabled());

		list.performItemClick(null, 0, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:com.example.video", details.getDataString());
		// Clearing Video's cache while its app-info screen is open means the rescan triggered by
		// the returned result finds 0 bytes. Video is then dropped, and its former 97.66KB is
		// reported as freed.
		stats.get("com.example.video").cacheSize = 0;
		shadowOf(activity).receiveResult(details, Activity.RESULT_CANCELED, null);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list.getCount() == 1;
			}
		});
		assertEquals("Notes", label(list, 0, R.id.list_item_primary_cache));
		assertEquals("97.66KB of cache freed", ShadowToast.getTextOfLatestToast());

		View clean = page.findViewById(R.id.clean_button);
		assertTrue(clean.getWidth() > 0);
		clean.performClick();
		// The count is checked at once, without waitUntil, so the clean-all click is expected to
		// empty the list synchronously.
		assertEquals(0, list.getCount());
		assertEquals(View.VISIBLE, page.findViewById(R.id.cache_clean_nocache).getVisibility());
		// 30000 / 1024 = 29.296, which is shown as 29.3KB.
		assertEquals("29.3KB of cache freed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void totalsAboveTwoGigabytesOnBothTabs() throws Exception {
		// 1536 MiB + 1024 MiB = 2560 MiB = 2684354560 bytes, which is beyond Integer.MAX_VALUE.
		// The header total must therefore be summed as a long to match.
		install("com.example.big1", "Big1", 1536L << 20);
		install("com.example.big2", "Big2", 1024L << 20);
		running(ShadowProcessMemory.process(101, 10050, 1536 << 10, "com.example.big1"),
				ShadowProcessMemory.process(102, 10051, 1024 << 10, "com.example.big2"));
		Activity activity = Robolectric.buildActivity(CleanMemoryActivity.class).setup().get();
		final ListView caches = (ListView) activity.findViewById(R.id.cache_list);
		waitUntil(() -> caches.getVisibility() == View.VISIBLE);
		assertEquals("Total: " + StorageAnalyzer.formatSize(2560L << 20), text(page(caches), R.id.list_header_right));
		((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		final ListView processes = (ListView) activity.findViewById(R.id.process_list);
		waitUntil(() -> processes.getVisibility() == View.VISIBLE);
		// The expected text is built with long arithmetic and the app's own
		// StorageAnalyzer.formatSize, so only the summing is under test, not the formatting.
		assertEquals("Total: " + StorageAnalyzer.formatSize((2560L << 20) + 2 * 548 * 1024),
				text(page(processes), R.id.list_header_right));
	}

	/** Video and Notes (a system app, in the foreground) run, System UI is protected, Idle runs nothing. */
	Activity openMemoryTab(String... whitelisted) throws Exception {
		install("com.example.notes", "Notes", 0, ApplicationInfo.FLAG_SYSTEM);
		install("com.example.video", "Video", 0);
		install("com.android.systemui", "System UI", 0);
		install("com.example.kept", "Kept", 0);
		install("com.example.idle", "Idle", 0);
		// The uid matches Notes' install, and the foreground importance set next is what the final
		// release in memoryTabListsRunningAppsSelectsAndReleases is expected not to free.
		ActivityManager.RunningAppProcessInfo notes = ShadowProcessMemory.process(102, 10050, 1000, "com.example.notes");
		notes.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
		// The process named after this app's own package is never expected in the list. Idle is
		// installed but has no process, so it never appears either.
		running(ShadowProcessMemory.process(1, 10001, 3000, context.getPackageName()),
				ShadowProcessMemory.process(101, 10051, 2000, "com.example.video"), notes,
				ShadowProcessMemory.process(103, 10052, 9000, "com.android.systemui"),
				ShadowProcessMemory.process(104, 10053, 9000, "com.example.kept"));
		// The white list is written before the activity is built, so its first scan already sees
		// it.
		WhitelistDatabase db = new WhitelistDatabase(context);
		db.open();
		for (String pkg : whitelisted) {
			db.addPackage(pkg);
		}
		db.close();
		Activity activity = Robolectric.buildActivity(CleanMemoryActivity.class).setup().get();
		TabHost tabs = (TabHost) activity.findViewById(android.R.id.tabhost);
		tabs.setCurrentTab(1);
		final ListView list = (ListView) activity.findViewById(R.id.process_list);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list.getVisibility() == View.VISIBLE;
			}
		});
		return activity;
	}

	static ArrayList<String> whitelist(Context context) {
		WhitelistDatabase db = new WhitelistDatabase(context);
		db.open();
		ArrayList<String> packages = db.getPackages();
		db.close();
		return packages;
	}

	@Test
	public void memoryTabListsRunningAppsSelectsAndReleases() throws Exception {
		Activity activity = openMemoryTab("com.example.kept");
		final ListView list = (ListView) activity.findViewById(R.id.process_list);
		View page = page(list);
		assertEquals(2, list.getCount());
		// Rows come in descending memory order, as the long-press test shows with Kept (9000)
		// before Video (2000) before Notes (1000).
		assertEquals("Video", label(list, 0, R.id.list_item_primary_memory));
		assertEquals("2.49MB", label(list, 0, R.id.list_item_secondary_memory));
		assertEquals("Notes", label(list, 1, R.id.list_item_primary_memory));
		assertEquals("Apps: 2", text(page, R.id.list_header_left));
		assertEquals("Total: 4MB", text(page, R.id.list_header_right));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.custom_actionbar_rightbutton).getVisibility());

		Button clean = (Button) page.findViewById(R.id.clean_button);
		CheckBox all = (CheckBox) page.findViewById(R.id.clean_checkbox);
		// Ticking one row shows its count on the button. The header box then ticks both rows, and
		// a second click unticks all, leaving "Release " with no count.
		click(list.getChildAt(0).findViewById(R.id.list_item_checkbox_memory));
		assertEquals("Release (1)", clean.getText().toString());
		click(all);
		assertEquals("Release (2)", clean.getText().toString());
		click(all);
		assertEquals("Release ", clean.getText().toString());
		// Row 0 is ticked again, so only Video is selected for the release.
		click(list.getChildAt(0).findViewById(R.id.list_item_checkbox_memory));

		clean.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The progress dialog shown while releasing has its yes button hidden. It closes once the
		// rescan has removed Video.
		assertEquals(View.GONE, dialog.findViewById(R.id.layout_dialog_yes).getVisibility());
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list.getCount() == 1;
			}
		});
		assertEquals("Notes", label(list, 0, R.id.list_item_primary_memory));
		assertEquals("2.49MB of memory freed", ShadowToast.getTextOfLatestToast());
		assertFalse(dialog.isShowing());
		assertTrue(clean.isEnabled());
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// The shadow records the last package handed to killBackgroundProcesses, which proves that
		// Video was the one killed.
		assertEquals("com.example.video", shadowOf(am).getBackgroundPackage());

		// Only Notes remains, so the header box selects just Notes, which is in the foreground. A
		// kill is still attempted, but the row stays and the toast reports nothing freed.
		click(all);
		click(clean);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !ShadowDialog.getLatestDialog().isShowing();
			}
		});
		assertEquals("No memory could be freed", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getCount());
		assertEquals("com.example.notes", shadowOf(am).getBackgroundPackage());
	}

	@Test
	public void longPressWhitelistsTheAppAndLaterScansSkipIt() throws Exception {
		Activity activity = openMemoryTab();
		ListView list = (ListView) activity.findViewById(R.id.process_list);
		assertEquals(3, list.getCount());
		assertEquals("Kept", label(list, 0, R.id.list_item_primary_memory));
		// The long-press listener returns true, so it consumes the press. Its confirm dialog names
		// the app by its label.
		assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(0), 0, 0));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Add Kept to the white list?", text(dialog.getWindow().getDecorView(), R.id.layout_dialog_content));
		click(dialog.findViewById(R.id.layout_dialog_yes));
		assertEquals(2, list.getCount());
		assertEquals("Video", label(list, 0, R.id.list_item_primary_memory));
		assertEquals("Kept is added to the white list", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("com.example.kept"), whitelist(context));
		// Whitelisting from a long press does not open any other screen.
		assertTrue(shadowOf(activity).getNextStartedActivity() == null);

		// A new activity reads the stored white list, so Kept stays out of its first scan.
		Activity again = Robolectric.buildActivity(CleanMemoryActivity.class).setup().get();
		((TabHost) again.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		final ListView list2 = (ListView) again.findViewById(R.id.process_list);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list2.getVisibility() == View.VISIBLE;
			}
		});
		assertEquals(2, list2.getCount());
	}

	@Test
	public void rowTapOpensAppInfoAndDropsTheAppStoppedThere() throws Exception {
		Activity activity = openMemoryTab("com.example.kept");
		final ListView list = (ListView) activity.findViewById(R.id.process_list);
		list.performItemClick(list.getChildAt(0), 0, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals("package:com.example.video", details.getDataString());
		((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).killBackgroundProcesses("com.example.video");
		shadowOf(activity).receiveResult(details, Activity.RESULT_CANCELED, null);
		assertEquals(1, list.getCount());
		assertEquals("2.49MB of memory freed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void systemAppsAreLeftOutWhenTheSettingIsOff() throws Exception {
		// commit writes the preference synchronously, before the activity reads it. With system
		// apps turned off, Notes (FLAG_SYSTEM) is dropped and Kept is whitelisted, so only Video
		// is left.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean(context.getString(R.string.key_system_app), false).commit();
		ListView list = (ListView) openMemoryTab("com.example.kept").findViewById(R.id.process_list);
		assertEquals(1, list.getCount());
		assertEquals("Video", label(list, 0, R.id.list_item_primary_memory));
	}

	@Test
	public void whitelistScreenDropsGoneAppsAndRemovesOnlyAfterConfirm() throws Exception {
		// com.gone.app is whitelisted but not installed. The white list screen is expected both to
		// hide it and to delete it from the database.
		Activity memory = openMemoryTab("com.example.kept", "com.gone.app");
		click(memory.findViewById(R.id.custom_actionbar_rightbutton));
		Intent intent = shadowOf(memory).getNextStartedActivity();
		// The white list screen is built from the very intent that the action-bar button started.
		final Activity activity = Robolectric.buildActivity(WhiteListActivity.class, intent).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.layout_white_list);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return activity.findViewById(R.id.loading_progress).getVisibility() == View.GONE;
			}
		});
		assertEquals(1, list.getCount());
		assertEquals("Kept", label(list, 0, R.id.list_item_package_name_white_list));
		assertEquals("Apps: 1", ((TextView) activity.findViewById(R.id.list_header_left)).getText().toString());
		assertEquals(Arrays.asList("com.example.kept"), whitelist(context));

		Button remove = (Button) activity.findViewById(R.id.clean_button);
		// A row tap toggles that row's selection, and the remove button shows the count.
		list.performItemClick(list.getChildAt(0), 0, 0);
		assertEquals("Remove (1)", remove.getText().toString());
		click(remove);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Answering no closes the dialog and leaves both the list and the database unchanged.
		click(dialog.findViewById(R.id.layout_dialog_no));
		assertFalse(dialog.isShowing());
		assertEquals(1, list.getCount());
		assertEquals(Arrays.asList("com.example.kept"), whitelist(context));

		list.performItemClick(list.getChildAt(0), 0, 0);
		click(remove);
		click(ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_yes));
		assertEquals(0, list.getCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_apps).getVisibility());
		assertTrue(whitelist(context).isEmpty());

		// The left action-bar button finishes the activity.
		click(activity.findViewById(R.id.custom_actionbar_leftbutton));
		assertTrue(activity.isFinishing());
	}
}
