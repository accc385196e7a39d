/*
 * Tests the settings screen through its preference list. open builds a resumed
 * ProSettingsActivity, and click finds a row by preference key and clicks it through the list
 * view, so the activity's own click handling runs. Both helpers are shared with
 * SettingsAlarmsTest. The tests cover the default checkbox states and custom action bar, the
 * language dialog's two outcomes and the intents the link preferences start.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gn.cleanmasterbase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings screen: the preferences it opens on, the language choice and the link preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {

    static ProSettingsActivity open() {
        // setupActivity takes the activity through create, start and resume, so its list and
        // action bar exist.
        return Robolectric.setupActivity(ProSettingsActivity.class);
    }

    /** Clicks the list row of the preference with this key, as the user would. */
    static Preference click(ProSettingsActivity activity, String key) {
        ListView list = activity.getListView();
        ListAdapter adapter = list.getAdapter();
        // Scans every adapter row. Only items that are Preferences with this exact key match, and
        // a missing key fails the test with that key in the message.
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Preference && key.equals(((Preference) item).getKey())) {
                shadowOf(list).performItemClick(i);
                return (Preference) item;
            }
        }
        throw new AssertionError("no preference " + key);
    }

    @Test
    public void opensOnThePreferencesWithTheCustomTitleAndBack() {
        ProSettingsActivity activity = open();
        View bar = activity.getActionBar().getCustomView();
        assertEquals(activity.getString(R.string.settings_title),
                ((TextView) bar.findViewById(R.id.custom_actionbar_title)).getText().toString());
        View back = bar.findViewById(R.id.custom_actionbar_leftbutton);
        assertEquals(View.VISIBLE, back.getVisibility());

        String[] checkboxes = {"key_keep_in_notification", "key_memory_low_notification", "key_not_used",
                "key_autoscan_checkbox_preference", "key_system_app"};
        for (String key : checkboxes) {
            // The key is the assert message, so a failure names the unchecked preference.
            assertTrue(key, ((CheckBoxPreference) activity.findPreference(key)).isChecked());
        }
        assertNotNull(activity.findPreference("privacy_policy"));

        back.performClick();
        // The left action-bar button finishes the screen.
        assertTrue(activity.isFinishing());
    }

    /** Opens the language list and picks the entry at this index. */
    private static void pickLanguage(ProSettingsActivity activity, int index) {
        click(activity, "key_language");
        // The first idle lets the language dialog show, and the second runs what the picked item
        // triggers.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingAnotherLanguageEndsWithResultOneAndShowsItAsSummary() {
        ProSettingsActivity activity = open();
        // Index 2 is the entry shown as Deutsch; index 0 is the language already in use.
        pickLanguage(activity, 2);

        assertTrue(activity.isFinishing());
        // RESULT_FIRST_USER, value 1, marks the language change in the result.
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(activity).getResultCode());
        // A fresh screen reads the stored choice, so its summary proves the pick was saved.
        assertEquals("Deutsch", open().findPreference("key_language").getSummary().toString());
    }

    @Test
    public void pickingTheSameLanguageKeepsTheScreenOpen() {
        ProSettingsActivity activity = open();
        pickLanguage(activity, 0);
        // Picking the current language closes the dialog but leaves the activity running.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    private static Intent clickAndGetStarted(ProSettingsActivity activity, String key) {
        click(activity, key);
        // getNextStartedActivity pops the oldest unread start, so each click's intent is read
        // right after that click.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linkPreferencesStartTheirPages() {
        ProSettingsActivity activity = open();
        assertEquals("market://details?id=com.gn.barcodemaster",
                clickAndGetStarted(activity, "key_app_barcode_master_preference").getDataString());
        assertEquals("market://details?id=com.gn.util.findfastfood",
                clickAndGetStarted(activity, "key_app_fast_food_preference").getDataString());
        // Only the search prefix is fixed; the publisher part after it is not checked.
        assertTrue(clickAndGetStarted(activity, "key_app_more_apps_preference").getDataString()
                .startsWith("http://play.google.com/store/search?q=pub:"));
        assertEquals("market://details?id=com.gn.cleanmasterpro",
                clickAndGetStarted(activity, "key_rate_preference").getDataString());
        assertEquals("https://policy.example/privacy-policy",
                clickAndGetStarted(activity, "privacy_policy").getDataString());

        // Recommend wraps a share intent in a chooser, and EXTRA_INTENT holds it. Its text is
        // built from the app name, recommend_content and the store link, and the chooser title is
        // 'Share ' plus the app name.
        Intent chooser = clickAndGetStarted(activity, "key_rec_preference");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String label = activity.getString(R.string.app_name);
        assertEquals(label + activity.getString(R.string.recommend_content)
                + "market://details?id=com.gn.cleanmasterpro", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share " + label, chooser.getStringExtra(Intent.EXTRA_TITLE));
    }
}
