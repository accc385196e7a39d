/*
 * Checks that each of the six rows on the privacy screen's second tab opens the right screen for
 * its data. A Downloads activity with a launcher filter is registered so that its row resolves to
 * that component. Chrome is not installed, so its row falls back to the app-details settings for
 * its package.
 */
package com.gn.cleanmasterpro;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.provider.Settings;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PrivacyManualTest {

	@Test
	public void eachRowOpensItsAppsScreen() {
		ComponentName downloads = new ComponentName("com.android.providers.downloads.ui", "Downloads");
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
				.addActivityIfNotPresent(downloads);
		// A MAIN/LAUNCHER filter makes the Downloads package's launch query find this component.
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
				.addIntentFilterForActivity(downloads, launcher);

		CleanPrivacyActivity activity = Robolectric.buildActivity(CleanPrivacyActivity.class).setup().get();
		((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
		// Idling after the tab switch lets the list build its rows before they are counted.
		shadowOf(Looper.getMainLooper()).idle();
		ListView list = (ListView) activity.findViewById(R.id.privacy_list);
		assertEquals(6, list.getChildCount());
		assertEquals(activity.getString(R.string.history_chrome),
				((TextView) list.getChildAt(4).findViewById(R.id.list_item_primary_history)).getText().toString());

		ShadowActivity shadow = shadowOf(activity);
		Intent[] opened = new Intent[6];
		for (int i = 0; i < 6; i++) {
			list.performItemClick(list.getChildAt(i), i, i);
			// Each call pops the intent started by that click, so opened[i] is paired with row i.
			opened[i] = shadow.getNextStartedActivity();
		}
		assertEquals("vnd.android-dir/mms-sms", opened[0].getType());
		assertEquals(Intent.ACTION_VIEW, opened[1].getAction());
		assertEquals(CallLog.Calls.CONTENT_URI, opened[1].getData());
		assertEquals(SearchManager.INTENT_ACTION_SEARCH_SETTINGS, opened[2].getAction());
		assertEquals("com.google.android.youtube.SettingsActivity", opened[3].getComponent().getClassName());
		// Chrome is not installed: its app-details screen opens instead.
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened[4].getAction());
		assertEquals(Uri.parse("package:com.android.chrome"), opened[4].getData());
		assertEquals(downloads, opened[5].getComponent());
	}
}
