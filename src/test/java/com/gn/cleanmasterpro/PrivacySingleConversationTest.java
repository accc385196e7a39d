/*
 * Drives the single-conversation screen against a fake sms provider. The intent's extras pick the
 * thread, and the activity lists that thread's rows newest first. Ticking rows and confirming the
 * clean dialog deletes them through the provider. Each check idles the main looper first because
 * loading and refreshing are posted work. The second test shows the screen opening empty when the
 * intent carries no thread_id.
 */
package com.gn.cleanmasterpro;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.gn.cleanmasterbase.SingleConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PrivacySingleConversationTest {

	@Before
	public void clearAnimations() {
		// nineoldandroids keeps running animations in statics that outlive a test's looper.
		com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
	}

	@Test
	public void deletesTheTickedMessagesOfTheThreadAfterConfirming() {
		// Thread 7 holds rows 1, 2 and 4, while row 3 belongs to thread 8 and must survive the
		// clean.
		PrivacyTestProvider sms = PrivacyTestProvider.register("sms",
				"CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, body TEXT, date INTEGER, type INTEGER)",
				"INSERT INTO sms VALUES (1, 7, '555', 'hi', 1000, 1), (2, 7, '555', 'yo', 3000, 2),"
						+ " (3, 8, '777', 'other', 2000, 1), (4, 7, '555', 'bye', 2000, 1)");
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleConversationActivity.class)
				.putExtra("conversation_name", "Ann").putExtra("conversation_number", "555").putExtra("thread_id", 7);
		SingleConversationActivity activity = Robolectric.buildActivity(SingleConversationActivity.class, intent)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		TextView header = (TextView) activity.findViewById(R.id.list_header_left);
		// The header shows three rows, not four, because only thread 7 is listed; the same header
		// later reads msg_header_2 plus the count.
		assertEquals("Messages: 3", header.getText().toString());
		ListView list = (ListView) activity.findViewById(R.id.single_conversation_list);
		assertEquals(3, list.getChildCount());
		// Row 0 is 'yo', date 3000, the newest message of the thread, so rows run by descending
		// date.
		assertEquals("yo", ((TextView) list.getChildAt(0).findViewById(R.id.list_item_primary_history)).getText().toString());
		Button clean = (Button) activity.findViewById(R.id.clean_button);
		CheckBox all = (CheckBox) activity.findViewById(R.id.clean_checkbox);
		assertFalse(all.isChecked());
		assertEquals(activity.getString(R.string.msg_button), clean.getText().toString());
		clean.performClick();
		// With nothing ticked, the clean button opens no dialog.
		assertEquals(null, ShadowDialog.getLatestDialog());

		// Ticking the all box selects the three rows. Clicking position 2, the oldest row 'hi',
		// then unticks it, which also clears the all box and leaves two ticked, hence the '(2)'
		// suffix.
		all.performClick();
		list.performItemClick(list.getChildAt(2), 2, 2);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(all.isChecked());
		assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.list_item_checkbox_history)).isChecked());
		assertEquals(activity.getString(R.string.msg_button) + "(2)", clean.getText().toString());

		// Cancel keeps everything; confirm deletes.
		clean.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.layout_dialog_no).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(4, sms.count("sms"));
		clean.performClick();
		dialog.findViewById(R.id.layout_dialog_yes).performClick();
		// Confirm deletes rows 2 and 4 at once, before any idling, so the count drops from 4 to 2.
		assertEquals(2, sms.count("sms"));
		// The dialog is only seen closed, and the list only refreshed, after the main looper has
		// advanced two seconds.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertFalse(dialog.isShowing());
		assertEquals(1, list.getChildCount());
		assertEquals("hi", ((TextView) list.getChildAt(0).findViewById(R.id.list_item_primary_history)).getText().toString());
		assertEquals(activity.getString(R.string.msg_header_2) + "1", header.getText().toString());
		// Row 3 of thread 8 is the other survivor, which shows the delete was limited to the
		// thread.
		assertEquals(1, sms.db.rawQuery("SELECT _id FROM sms WHERE _id = 3", null).getCount());
	}

	@Test
	public void opensEmptyWithoutAThreadId() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleConversationActivity.class)
				.putExtra("conversation_name", "Ann").putExtra("conversation_number", "555");
		SingleConversationActivity activity = Robolectric.buildActivity(SingleConversationActivity.class, intent)
				.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// With no thread_id, the header reads a count of 0 and the list has no rows; no provider
		// is registered in this test.
		assertEquals(activity.getString(R.string.msg_header_2) + "0",
				((TextView) activity.findViewById(R.id.list_header_left)).getText().toString());
		assertEquals(0, ((ListView) activity.findViewById(R.id.single_conversation_list)).getChildCount());
	}
}
