/*
 * Tests the single-number call log screen, which lists one contact's calls from a fake call_log
 * provider and deletes the ticked ones. The intent extras supply the title and the number. Of the
 * four seeded calls, three belong to 555 and one to 777, which must be neither listed nor deleted.
 * The test unticks one row, double-taps the clean button and lets the removal animation run, then
 * checks which rows are left in the table and on screen.
 */
package com.gn.cleanmasterpro;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.gn.cleanmasterbase.SingleCallLogActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PrivacySingleCallLogTest {

	@Before
	public void clearAnimations() {
		// nineoldandroids keeps running animations in statics that outlive a test's looper.
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
	}

	@Test
	public void deletesOnlyTheTickedCallsOfThatNumber() {
		// Dates put the 555 calls in the order id 2 (3000), id 4 (2000), id 1 (1000) on screen. Id
		// 3 belongs to 777.
		PrivacyTestProvider log = PrivacyTestProvider.register("call_log",
				"CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, type INTEGER, date INTEGER, duration INTEGER)",
				"INSERT INTO calls VALUES (1, '555', 1, 1000, 30), (2, '555', 2, 3000, 3725),"
						+ " (3, '777', 1, 2000, 5), (4, '555', 3, 2000, 0)");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleCallLogActivity.class)
				.putExtra("contact_name", "Ann").putExtra("contact_number", "555");
		SingleCallLogActivity activity = Robolectric.buildActivity(SingleCallLogActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals("Ann", ((TextView) activity.getSupportActionBar().getCustomView()
				.findViewById(R.id.custom_actionbar_title)).getText().toString());
		assertEquals("555", ((TextView) activity.findViewById(R.id.list_header_right)).getText().toString());
		TextView header = (TextView) activity.findViewById(R.id.list_header_left);
		// The header count is 3, the calls of 555 only.
		assertEquals(activity.getString(R.string.call_header_2) + "3", header.getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.single_calllog_list);
		assertEquals(3, list.getChildCount());
		// Newest first: the outgoing call of 3725 s.
		assertEquals(activity.getString(R.string.battery_history_hours, 1, 2, 5),
				((TextView) list.getChildAt(0).findViewById(R.id.list_item_secondary_history)).getText().toString());
		Button clean = (Button) activity.findViewById(R.id.clean_button);
		CheckBox all = (CheckBox) activity.findViewById(R.id.clean_checkbox);
		assertTrue(all.isChecked());
		assertEquals(activity.getString(R.string.log_button) + "(3)", clean.getText().toString());

		// Row 1 is call id 4. Unticking it leaves ids 2 and 1 to delete, and it clears the header
		// box.
		list.performItemClick(list.getChildAt(1), 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(((CheckBox) list.getChildAt(1).findViewById(R.id.list_item_checkbox_history)).isChecked());
		assertFalse(all.isChecked());
		assertEquals(activity.getString(R.string.log_button) + "(2)", clean.getText().toString());

		// A second tap while the rows animate out starts no second removal.
		clean.performClick();
		clean.performClick();
		// Idling two seconds of looper time lets the removal animation and its posted work finish.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Cursor left = log.db.rawQuery("SELECT _id FROM calls ORDER BY _id", null);
		// Only ids 1 and 2 are gone. Id 3 (another number) and id 4 (unticked) remain, even though
		// the button was tapped twice.
		assertEquals(2, left.getCount());
		left.moveToFirst();
		assertEquals(3, left.getInt(0));
		left.moveToNext();
		assertEquals(4, left.getInt(0));
		left.close();
		assertEquals(1, list.getChildCount());
		// The header and button are recounted from the one remaining row, and the button loses its
		// count because nothing is left ticked.
		assertEquals(activity.getString(R.string.call_header_2) + "1", header.getText().toString());
		assertEquals(activity.getString(R.string.log_button), clean.getText().toString());

		// The action bar's left button finishes the activity.
		activity.getSupportActionBar().getCustomView().findViewById(R.id.custom_actionbar_leftbutton).performClick();
		assertTrue(activity.isFinishing());
	}
}
