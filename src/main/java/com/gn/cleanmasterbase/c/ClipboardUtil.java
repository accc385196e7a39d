package com.gn.cleanmasterbase.c;

import android.content.Context;
import android.text.ClipboardManager;

/**
 * Uses the older text-only clipboard API, so only plain text is read or written.
 */
public class ClipboardUtil {

	/**
	 * Checks if the clipboard contains plain text.
	 * 
	 * @param context
	 * @return true if it contains plain text
	 */
	@SuppressWarnings("deprecation")
	public static boolean hasText(Context context) {

		if (context == null) {
			return false;
		}

		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);

		if (clipboard == null) {
			return false;
		}

		return clipboard.hasText();
	}

	/**
	 * Returns the clipboard plain text content or an empty string if no user
	 * text is available.
	 * 
	 * @param context
	 * @return user text or empty
	 */
	@SuppressWarnings("deprecation")
	public static String getText(Context context) {

		// Unlike hasText, this method does not accept a null context.
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);

		String text = "";

		if (clipboard == null) {
			return text;
		}

		CharSequence clipText = clipboard.getText();
		// A null clip becomes "", so callers never receive null.
		text = clipText == null ? null : clipText.toString();
		if (text == null) {
			text = "";
		}
		return text;
	}

	/**
	 * Removes the clipboard text content by setting it to an empty string.
	 * 
	 * @param context
	 */
	@SuppressWarnings("deprecation")
	public static void clearText(Context context) {

		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);

		if (clipboard == null) {
			return;
		}

		// Sets an empty string rather than null, so the clipboard holds "" afterwards.
		clipboard.setText("");
	}

}
