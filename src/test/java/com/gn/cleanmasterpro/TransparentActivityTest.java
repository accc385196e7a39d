/*
 * Launches TransparentActivity twice to check both buttons of the dialog it shows on start.
 * Confirm starts CleanMainActivity in a new task, closes the dialog and finishes. Cancel closes
 * the dialog and finishes without starting anything.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.gn.cleanmasterbase.TransparentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The translucent confirm screen from its manifest entry. */
@RunWith(RobolectricTestRunner.class)
public class TransparentActivityTest {

	@Test
	public void confirmOpensHomeAndCancelOnlyFinishes() {
		TransparentActivity a = Robolectric.buildActivity(TransparentActivity.class).setup().get();
		// The dialog is shown during setup, so it is already the latest dialog here.
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(a.getString(R.string.transparent_content),
				((TextView) d.findViewById(R.id.layout_dialog_content)).getText().toString());
		d.findViewById(R.id.layout_dialog_yes).performClick();
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals("com.gn.cleanmasterpro.CleanMainActivity", home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		assertFalse(d.isShowing());
		assertTrue(a.isFinishing());

		// A second activity is needed, since the first one is already finishing.
		a = Robolectric.buildActivity(TransparentActivity.class).setup().get();
		d = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.layout_dialog_no).performClick();
		assertNull(shadowOf(a).getNextStartedActivity());
		assertFalse(d.isShowing());
		assertTrue(a.isFinishing());
	}
}
