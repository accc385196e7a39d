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
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.gn.cleanmasterbase.b.WhitelistDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProcessMemory.class)
public class MemoryScreenTest {
	final Map<String, PackageStats> stats = new HashMap<String, PackageStats>();
	Context context;
	int nextUid = 10050;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
	}

	void install(String pkg, String label, long cache) {
		ApplicationInfo ai = new ApplicationInfo();
		ai.packageName = pkg;
		ai.uid = nextUid++;
		ai.nonLocalizedLabel = label;
		ai.flags = ApplicationInfo.FLAG_INSTALLED;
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

	static void waitUntil(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.call()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("timed out");
	}

	static View page(ListView list) {
		return (View) list.getParent().getParent();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static String label(ListView list, int pos, int id) {
		return text(list.getAdapter().getView(pos, null, list), id);
	}

	static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void cacheTabListsLargeCachesReclearsOneAndCleansAll() throws Exception {
		install("com.example.small", "Small", 30000);
		install("com.example.tiny", "Tiny", 24576);
		install("com.example.big", "Big", 100000);
		Activity activity = Robolectric.buildActivity(CleanMemoryActivity.class).setup().get();
		final ListView list = (ListView) activity.findViewById(R.id.cache_list);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list.getVisibility() == View.VISIBLE;
			}
		});
		View page = page(list);
		assertEquals(2, list.getCount());
		assertEquals("Big", label(list, 0, R.id.list_item_primary_cache));
		assertEquals("97.66KB", label(list, 0, R.id.list_item_secondary_cache));
		assertEquals("Small", label(list, 1, R.id.list_item_primary_cache));
		assertEquals("Apps: 2", text(page, R.id.list_header_left));
		assertEquals("Total: 126.95KB", text(page, R.id.list_header_right));
		assertTrue(page.findViewById(R.id.clean_button).isEnabled());

		list.performItemClick(null, 0, 0);
		Intent details = shadowOf(activity).getNextStartedActivity();
		assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
		assertEquals("package:com.example.big", details.getDataString());
		stats.get("com.example.big").cacheSize = 0;
		shadowOf(activity).receiveResult(details, Activity.RESULT_CANCELED, null);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return list.getCount() == 1;
			}
		});
		assertEquals("Small", label(list, 0, R.id.list_item_primary_cache));
		assertEquals("97.66KB of cache freed", ShadowToast.getTextOfLatestToast());

		page.findViewById(R.id.clean_button).performClick();
		assertEquals(0, list.getCount());
		assertEquals(View.VISIBLE, page.findViewById(R.id.cache_clean_nocache).getVisibility());
		assertEquals("29.3KB of cache freed", ShadowToast.getTextOfLatestToast());
	}
}
