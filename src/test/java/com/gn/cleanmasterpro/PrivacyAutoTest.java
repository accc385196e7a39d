/*
 * Robolectric tests of the privacy screen's first tab, which counts stored records in several
 * content providers plus the clipboard and clears the ticked sources. setUp registers fake
 * providers through PrivacyTestProvider, each backed by its own SQLite table and rows. It then
 * seeds the clipboard, opens the activity and waits for all six rows. The expected row order is
 * browser, Play, Gmail, Maps, contacts and clipboard, and after a clean the tests read the
 * providers' tables back to check what was deleted.
 */
package com.gn.cleanmasterpro;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen qualifier lets all six rows be created as list children, which getChildAt relies
 * on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PrivacyAutoTest {

	/**
	 * This one suggestions schema serves the three search-history providers, and each gets a
	 * different number of rows.
	 */
	private static final String SUGGESTIONS =
			"CREATE TABLE suggestions (_id INTEGER PRIMARY KEY, date INTEGER, query TEXT, display1 TEXT)";

	PrivacyTestProvider browser, play, gmail, maps, contacts;
	CleanPrivacyActivity activity;
	ListView list;

	@Before
	public void setUp() throws Exception {
		browser = PrivacyTestProvider.register("browser",
				"CREATE TABLE bookmarks (bookmark INTEGER)", "INSERT INTO bookmarks VALUES (0), (0), (1)",
				"CREATE TABLE searches (search TEXT)", "INSERT INTO searches VALUES ('cats')");
		play = PrivacyTestProvider.register("com.android.vending.SuggestionsProvider", SUGGESTIONS,
				"INSERT INTO suggestions (date, query) VALUES (1, 'a'), (2, 'b'), (3, 'c'), (4, 'd')");
		gmail = PrivacyTestProvider.register("com.google.android.gmail.SuggestionProvider", SUGGESTIONS,
				"INSERT INTO suggestions (date) VALUES (1), (2)");
		maps = PrivacyTestProvider.register("com.google.android.maps.SearchHistoryProvider", SUGGESTIONS,
				"INSERT INTO suggestions (date) VALUES (1), (2), (3), (4), (5)");
		// The expected count of 2 for this row matches the two unstarred rows of the three, but a
		// clean still empties the whole table.
		contacts = PrivacyTestProvider.register("com.android.contacts",
				"CREATE TABLE strequent (_id INTEGER PRIMARY KEY, starred INTEGER)",
				"INSERT INTO strequent (starred) VALUES (0), (0), (1)");
		// The clipboard text is shown as the last row's detail and is expected to be emptied by a
		// clean.
		Context app = RuntimeEnvironment.getApplication();
		((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
				.setPrimaryClip(ClipData.newPlainText("", "my secret"));

		activity = Robolectric.buildActivity(CleanPrivacyActivity.class).setup().get();
		list = (ListView) activity.findViewById(R.id.history_list);
		// The wait requires six laid-out children as well as visibility, because the tests index
		// rows directly.
		PrivacyTestProvider.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 6);
	}

	private String secondary(int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.list_item_secondary_history)).getText().toString();
	}

	private boolean ticked(int row) {
		// The looper is idled first so that a pending checkbox update is applied before the state
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ((CheckBox) list.getChildAt(row).findViewById(R.id.list_item_checkbox_history)).isChecked();
	}

	private void clickRow(int row) {
		list.performItemClick(list.getChildAt(row), row, row);
	}

	@Test
	public void loadShowsEachRecordCountAllTicked() {
		assertEquals(activity.getString(R.string.btn_grid_privacy), ((TextView) activity.getSupportActionBar()
				.getCustomView().findViewById(R.id.custom_actionbar_title)).getText().toString());
		String records = activity.getString(R.string.history_records);
		// Each count is the number of seeded rows for that source followed by the records suffix,
		// and the clipboard row shows the clip itself.
		String[] expected = { "3" + records, "4" + records, "2" + records, "5" + records, "2" + records, "my secret" };
		for (int i = 0; i < 6; i++) {
			assertEquals(expected[i], secondary(i));
			assertTrue(ticked(i));
		}
		assertTrue(((CheckBox) activity.findViewById(R.id.clean_checkbox)).isChecked());
		assertEquals(activity.getString(R.string.history_button) + "(6)",
				((Button) activity.findViewById(R.id.clean_button)).getText().toString());
	}

	@Test
	public void cleanClearsOnlyTickedRowsThenRecounts() throws Exception {
		CheckBox all = (CheckBox) activity.findViewById(R.id.clean_checkbox);
		Button clean = (Button) activity.findViewById(R.id.clean_button);
		// Unticking Play's row clears the header box and drops the button count from 6 to 5.
		clickRow(1);
		assertFalse(ticked(1));
		assertFalse(all.isChecked());
		assertEquals(activity.getString(R.string.history_button) + "(5)", clean.getText().toString());

		clean.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The clean runs behind a dialog. The wait covers both the dialog closing and the button
		// being enabled again.
		PrivacyTestProvider.waitFor(() -> !dialog.isShowing() && clean.isEnabled());

		// Play was unticked, so its four rows survive, while the ticked providers are emptied. The
		// rows are then recounted, and every tick is cleared.
		assertEquals(4, play.count("suggestions"));
		assertEquals(0, gmail.count("suggestions"));
		assertEquals(0, maps.count("suggestions"));
		assertEquals(0, contacts.count("strequent"));
		assertEquals(activity.getString(R.string.history_clean_result), ShadowToast.getTextOfLatestToast());
		String records = activity.getString(R.string.history_records);
		assertEquals("4" + records, secondary(1));
		assertEquals("0" + records, secondary(2));
		assertEquals("0" + records, secondary(4));
		assertEquals("", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
				.getText().toString());
		for (int i = 0; i < 6; i++) {
			assertFalse(ticked(i));
		}
		assertEquals(activity.getString(R.string.history_button), clean.getText().toString());
	}

	@Test
	public void headerBoxUnticksAllAndNothingIsCleaned() {
		((CheckBox) activity.findViewById(R.id.clean_checkbox)).performClick();
		for (int i = 0; i < 6; i++) {
			assertFalse(ticked(i));
		}
		Button clean = (Button) activity.findViewById(R.id.clean_button);
		assertEquals(activity.getString(R.string.history_button), clean.getText().toString());
		clean.performClick();
		// With nothing ticked, the button shows no dialog and nothing is deleted.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(4, play.count("suggestions"));
	}
}
