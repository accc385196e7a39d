/*
 * Drives the home screen through the launcher intent and checks what it shows and where its
 * controls lead. That covers the usage bars and battery wheels, the drawer with its grid of
 * screens, the action bar buttons, the back key and the one-time promotion dialog. Shared helpers
 * set preferences and broadcasts, start the activity, and let its main looper run for a second of
 * shadow time. They also read the wheels back through the shadow canvas. Each test starts with
 * animations cleared and the promotion switched off, unless it sets the promotion key itself.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SlidingDrawer;
import android.widget.TextView;

import com.gn.cleanmasterbase.ui.ProgressWheel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The home screen, started from its launcher entry. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Starts the same component a launcher would, with the main action and launcher category set.
	 */
	static final Intent LAUNCH = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
			.setClassName("com.gn.cleanmasterpro", "com.gn.cleanmasterpro.CleanMainActivity");

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	static String str(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** nineoldandroids keeps running animations per thread; Robolectric drops their frames between tests. */
	@Before
	@After
	public void clearAnimations() {
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
	}

	@Before
	public void noPromo() {
		// A false key turns the promotion off. The promotion tests below show that a missing key
		// shows it, and that true shows it too.
		prefs().edit().putBoolean(str(R.string.key_droid_files), false).commit();
	}

	static CleanMainActivity start() {
		// setup takes the activity to resumed, then settle runs what it posted.
		CleanMainActivity a = Robolectric.buildActivity(CleanMainActivity.class, LAUNCH).setup().get();
		settle();
		return a;
	}

	static void settle() {
		// Advances the main looper by one second, so delayed posts and animations within that time
		// complete.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
	}

	static void battery(int level, int temperature, boolean sticky) {
		Intent i = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level)
				.putExtra("temperature", temperature);
		// A sticky broadcast also reaches receivers registered later, so it is used before start.
		// A plain one only reaches a screen that is already running.
		if (sticky) RuntimeEnvironment.getApplication().sendStickyBroadcast(i);
		else RuntimeEnvironment.getApplication().sendBroadcast(i);
		settle();
	}

	/**
	 * Collects texts depth-first into the given list and returns that list, so calls can be
	 * chained into get or toString.
	 */
	static List<String> texts(View v, List<String> out) {
		if (v instanceof TextView) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
		return out;
	}

	/** What the wheel draws: its text, its bar's sweep and its bar's colour. */
	static String wheel(CleanMainActivity a, int id) {
		Canvas canvas = new Canvas();
		// Drawing onto a canvas under the shadow records each arc and text for later inspection.
		a.findViewById(id).draw(canvas);
		ShadowCanvas c = shadowOf(canvas);
		// Arc 1 is the bar; arc 0 is the one whose oval the padding test checks.
		ShadowCanvas.ArcPaintHistoryEvent bar = c.getDrawnArc(1);
		// Keeps only the first text and truncates the sweep to whole degrees. For example, 55%
		// gives 0.55 * 360 = 198.
		return c.getDrawnTextEvent(0).text + " " + (int) bar.sweepAngle + " "
				+ Integer.toHexString(bar.paint.getColor());
	}

	static String color(int id) {
		// Hex of the resource colour, in the same form as the wheel's paint colour, so the two
		// strings compare.
		return Integer.toHexString(RuntimeEnvironment.getApplication().getResources().getColor(id));
	}

	static Dialog clickDialog(int buttonId) {
		// Clicks a button in the most recent dialog and returns that dialog, so the caller can
		// check it closed.
		Dialog d = ShadowDialog.getLatestDialog();
		d.findViewById(buttonId).performClick();
		return d;
	}

	@Test
	public void startShowsUsageBarsAndBatteryWheels() {
		// 1000 blocks with 250 free make the app row 75% used.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 250, 250);
		battery(55, 305, true);
		CleanMainActivity a = start();

		List<String> cpu = texts(a.findViewById(R.id.usage_cpu), new ArrayList<String>());
		assertEquals(str(R.string.hardware_list_cpu), cpu.get(0));
		assertTrue(cpu.get(1).endsWith("%"));
		List<String> mem = texts(a.findViewById(R.id.usage_mem), new ArrayList<String>());
		assertEquals(str(R.string.usage_running_memory), mem.get(0));
		int used = Integer.parseInt(mem.get(1).replace("%", ""));
		assertTrue(mem.get(1), used >= 0 && used <= 100);
		ViewGroup app = (ViewGroup) a.findViewById(R.id.usage_app);
		// 1000KB is the free space, 250 blocks of 4096 bytes, and 3.91MB is the total of 1000 such
		// blocks; 75% is the used share.
		assertEquals("[" + str(R.string.usage_app_memory) + ", 75%, 1000KB | 3.91MB]",
				texts(app, new ArrayList<String>()).toString());
		assertEquals(75, ((ProgressBar) app.getChildAt(1)).getProgress());
		// Freeing half the blocks and waiting 2.5 seconds shows that the bars refresh on their
		// own, now at 50%.
		ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500);
		ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
		assertEquals("50%", texts(app, new ArrayList<String>()).get(1));
		assertEquals(str(R.string.usage_internal_memory),
				texts(a.findViewById(R.id.usage_internal), new ArrayList<String>()).get(0));
		assertEquals(View.VISIBLE, a.findViewById(R.id.usage_internal).getVisibility());
		assertEquals(str(R.string.usage_sd_card), texts(a.findViewById(R.id.usage_sd), new ArrayList<String>()).get(0));

		// 55% sweeps 198 degrees. 305 tenths read as 30.5 degrees Celsius and sweep 183, six
		// degrees of arc per degree. Both readings are in the green range.
		assertEquals("55% 198 " + color(R.color.green), wheel(a, R.id.pbBatteryLevel));
		assertEquals("30.5\u2103 183 " + color(R.color.green), wheel(a, R.id.pbBatteryTemp));
	}

	@Test
	public void languageAndRemovableStorageApplyAtStart() {
		prefs().edit().putString(str(R.string.key_language), "pt_BR").commit();
		// A removable, non-emulated external store hides the internal row and its divider.
		ShadowEnvironment.setExternalStorageRemovable(Environment.getExternalStorageDirectory(), true);
		ShadowEnvironment.setIsExternalStorageEmulated(false);
		CleanMainActivity a = start();
		// The pt_BR preference shows up in the activity's configuration as language pt and country
		// BR.
		assertEquals(new Locale("pt", "BR"), a.getResources().getConfiguration().locale);
		assertEquals(View.GONE, a.findViewById(R.id.usage_internal).getVisibility());
		assertEquals(View.GONE, a.findViewById(R.id.usage_internal_divider).getVisibility());
	}

	@Test
	public void tapOnTemperatureFlipsUnitAndStoresIt() {
		battery(55, 305, true);
		CleanMainActivity a = start();
		// Each tap flips the unit and saves it as temp_pref, true for Celsius and false for
		// Fahrenheit. In Fahrenheit, 30.5 * 1.8 + 32 = 86.9.
		a.findViewById(R.id.pbBatteryTemp).performClick();
		assertTrue(wheel(a, R.id.pbBatteryTemp).startsWith("86.9\u2109 "));
		assertFalse(prefs().getBoolean("temp_pref", true));
		a.findViewById(R.id.pbBatteryTemp).performClick();
		assertTrue(wheel(a, R.id.pbBatteryTemp).startsWith("30.5\u2103 "));
		assertTrue(prefs().getBoolean("temp_pref", false));
	}

	@Test
	public void fahrenheitArithmeticAndCap() {
		// Fahrenheit is stored before start, so the wheel draws in that unit from the first
		// reading.
		prefs().edit().putBoolean("temp_pref", false).commit();
		CleanMainActivity a = start();
		int[] tenths = { 0, -50, 371, 650 };
		// 0, -5, 37.1 and 65 degrees Celsius convert to 32.0, 23.0 and 98.78, shown as 98.8, and
		// 149, which is capped at 140.0.
		String[] shown = { "32.0\u2109", "23.0\u2109", "98.8\u2109", "140.0\u2109" };
		for (int i = 0; i < tenths.length; i++) {
			battery(50, tenths[i], false);
			assertEquals(shown[i], wheel(a, R.id.pbBatteryTemp).split(" ")[0]);
		}
		// At the cap the bar sweeps the full 360 degrees.
		assertEquals("360", wheel(a, R.id.pbBatteryTemp).split(" ")[1]);
	}

	@Test
	public void batteryColourThresholds() {
		CleanMainActivity a = start();
		// Level: below 10 is red, 10 to 19 dark yellow, 20 and up green. Temperature in tenths:
		// below 350 is green, 350 to 399 dark yellow, 400 and up red.
		int[] levels = { 9, 10, 19, 20 };
		int[] levelColours = { R.color.red, R.color.darkyellow, R.color.darkyellow, R.color.green };
		int[] temps = { 349, 350, 399, 400 };
		int[] tempColours = { R.color.green, R.color.darkyellow, R.color.darkyellow, R.color.red };
		for (int i = 0; i < levels.length; i++) {
			// Non-sticky broadcasts reach the receiver of the running screen.
			battery(levels[i], temps[i], false);
			assertTrue(wheel(a, R.id.pbBatteryLevel).endsWith(color(levelColours[i])));
			assertTrue(wheel(a, R.id.pbBatteryTemp).endsWith(color(tempColours[i])));
		}
	}

	@Test
	public void wheelArcFollowsItsPaddingAndTextLinesStack() {
		CleanMainActivity a = start();
		ProgressWheel w = (ProgressWheel) a.findViewById(R.id.pbBatteryLevel);
		Canvas canvas = new Canvas();
		w.draw(canvas);
		// The arc's oval is inset by half the bar width on every side of the laid-out width, so
		// the stroke stays inside the view.
		float inset = w.getBarWidth() / 2, size = w.getLayoutParams().width;
		assertEquals(new RectF(inset, inset, size - inset, size - inset), shadowOf(canvas).getDrawnArc(0).oval);
		w.setText("55%\nfull");
		canvas = new Canvas();
		w.draw(canvas);
		ShadowCanvas c = shadowOf(canvas);
		// Lines split at the newline are drawn exactly one text size apart.
		assertEquals(c.getDrawnTextEvent(0).y + w.getTextSize(), c.getDrawnTextEvent(1).y, 0);
	}

	@Test
	public void mainAreaAndMenuKeyToggleTheDrawer() {
		CleanMainActivity a = start();
		SlidingDrawer drawer = (SlidingDrawer) a.findViewById(R.id.drawer);
		ImageView handle = (ImageView) drawer.getHandle();
		View dim = a.findViewById(R.id.dim_overlay);
		assertEquals(0f, dim.getAlpha(), 0f);

		// Tapping the main area toggles the drawer; settle lets the drawer and overlay changes
		// finish before their state is read.
		a.findViewById(R.id.main).performClick();
		settle();
		assertTrue(drawer.isOpened());
		// The dim overlay is fully opaque while the drawer is open and back at 0 when it closes.
		// The handle arrow points down only while the drawer is open.
		assertEquals(1f, dim.getAlpha(), 0f);
		assertEquals(R.drawable.arrow_down, shadowOf(handle.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.handle_bg_white, shadowOf(handle.getBackground()).getCreatedFromResId());

		a.findViewById(R.id.main).performClick();
		settle();
		assertFalse(drawer.isOpened());
		assertEquals(0f, dim.getAlpha(), 0f);
		assertEquals(R.drawable.arrow_up, shadowOf(handle.getDrawable()).getCreatedFromResId());

		// The menu key opens the drawer with no settle needed.
		a.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		assertTrue(drawer.isOpened());
	}

	@Test
	public void gridCellsOpenTheScreens() {
		CleanMainActivity a = start();
		SlidingDrawer drawer = (SlidingDrawer) a.findViewById(R.id.drawer);
		GridView grid = (GridView) a.findViewById(R.id.btns_grid);
		// Six cells, the last being the offer cell.
		assertEquals(6, grid.getAdapter().getCount());
		assertEquals(str(R.string.btn_grid_offer),
				texts(grid.getAdapter().getView(5, null, grid), new ArrayList<String>()).get(0));
		Class<?>[] screens = { CleanPrivacyActivity.class, CleanAppsActivity.class, CleanSdActivity.class,
				CleanSpecActivity.class };
		// Cells 1 to 4 open the privacy, apps, SD and hardware screens in that order, and cell 5
		// starts nothing. Every click first closes the drawer.
		for (int i = 1; i <= 5; i++) {
			drawer.open();
			grid.performItemClick(null, i, i);
			assertFalse(drawer.isOpened());
			Intent next = shadowOf(a).getNextStartedActivity();
			if (i < 5) assertEquals(screens[i - 1].getName(), next.getComponent().getClassName());
			else assertNull(next);
		}
	}

	@Test
	public void memoryCellShowsTheUpdateDialogFromApi23() {
		CleanMainActivity a = start();
		GridView grid = (GridView) a.findViewById(R.id.btns_grid);
		// Cell 0 starts no screen and shows a dialog instead.
		grid.performItemClick(null, 0, 0);
		assertNull(shadowOf(a).getNextStartedActivity());
		// Yes closes the dialog and opens the store page of another package; No only closes it.
		Dialog d = clickDialog(R.id.layout_dialog_yes);
		assertFalse(d.isShowing());
		assertEquals("market://details?id=com.gn.droidoptimizer",
				shadowOf(a).getNextStartedActivity().getDataString());

		grid.performItemClick(null, 0, 0);
		assertFalse(clickDialog(R.id.layout_dialog_no).isShowing());
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void actionBarOpensSettingsAndTheStore() {
		CleanMainActivity a = start();
		View bar = a.getSupportActionBar().getCustomView();
		assertEquals(str(R.string.app_name),
				((TextView) bar.findViewById(R.id.custom_actionbar_title)).getText().toString());
		// The right button opens a store search by publisher as ACTION_VIEW.
		bar.findViewById(R.id.custom_actionbar_rightbutton).performClick();
		Intent store = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().startsWith("http://play.google.com/store/search?q=pub:"));

		bar.findViewById(R.id.custom_actionbar_leftbutton).performClick();
		org.robolectric.shadows.ShadowActivity.IntentForResult settings =
				shadowOf(a).getNextStartedActivityForResult();
		// Settings are opened for a result under request code 100.
		assertEquals(100, settings.requestCode);
		assertEquals(ProSettingsActivity.class.getName(), settings.intent.getComponent().getClassName());

		// Result 0 keeps the screen. Result 1 finishes it and starts the launcher component again.
		shadowOf(a).receiveResult(settings.intent, 0, null);
		assertFalse(a.isFinishing());
		shadowOf(a).receiveResult(settings.intent, 1, null);
		assertTrue(a.isFinishing());
		assertEquals(LAUNCH.getComponent(), shadowOf(a).getNextStartedActivity().getComponent());
	}

	@Test
	public void backClosesTheDrawerThenLeavesOnTheSecondPressWithinTwoSeconds() {
		CleanMainActivity a = start();
		SlidingDrawer drawer = (SlidingDrawer) a.findViewById(R.id.drawer);
		drawer.open();
		// With the drawer open, back only closes it and shows no toast.
		a.onBackPressed();
		assertFalse(drawer.isOpened());
		assertNull(ShadowToast.getLatestToast());

		a.onBackPressed();
		assertEquals(str(R.string.main_exit), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// After two seconds the first press has expired, so the next press shows the toast again
		// instead of leaving. The press after that, within the window, finishes the screen.
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		a.onBackPressed();
		assertFalse(a.isFinishing());
		assertEquals(2, ShadowToast.shownToastCount());
		a.onBackPressed();
		assertTrue(a.isFinishing());
	}

	@Test
	public void firstStartPromotesDroidFilesOnce() {
		// With no stored key, the promotion shows at start.
		prefs().edit().remove(str(R.string.key_droid_files)).commit();
		CleanMainActivity a = start();
		Dialog d = ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals("Droid Files", ((TextView) d.findViewById(R.id.layout_dialog_title)).getText().toString());
		clickDialog(R.id.layout_dialog_yes);
		assertFalse(d.isShowing());
		// Yes opens the store page and stores false, so the next start shows no new dialog.
		assertEquals("market://details?id=com.gn.droidfiles", shadowOf(a).getNextStartedActivity().getDataString());
		assertFalse(prefs().getBoolean(str(R.string.key_droid_files), true));

		start();
		assertTrue(ShadowDialog.getLatestDialog() == d);
	}

	@Test
	public void promoCancelsAndSkipsWhenDroidFilesIsInstalled() {
		// A stored true still shows the promotion; No closes it without starting anything.
		prefs().edit().putBoolean(str(R.string.key_droid_files), true).commit();
		CleanMainActivity a = start();
		assertFalse(clickDialog(R.id.layout_dialog_no).isShowing());
		assertNull(shadowOf(a).getNextStartedActivity());

		prefs().edit().putBoolean(str(R.string.key_droid_files), true).commit();
		PackageInfo info = new PackageInfo();
		info.packageName = "com.gn.droidfiles";
		// Once the package is installed, start shows no dialog and replaces the true set just
		// before with false.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		Dialog before = ShadowDialog.getLatestDialog();
		start();
		assertTrue(ShadowDialog.getLatestDialog() == before);
		assertFalse(prefs().getBoolean(str(R.string.key_droid_files), true));
	}
}
