/*
 * A process-wide singleton on the application context that queries the SMS provider for one thread
 * and deletes single messages by id. getMessages replaces the stored list on every call and
 * returns that same list, so the caller and getSelectedCount share its objects: checked or
 * excluded flags the caller sets show up in the count.
 */
package com.gn.cleanmasterbase.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Reads and deletes the messages of one SMS thread. It keeps the last list read, which the
 * selected count is taken from.
 */
public class ConversationStore {

	private static final Uri SMS_URI = Uri.parse("content://sms");
	private static ConversationStore instance;

	private final Context context;
	private ArrayList messages = new ArrayList();

	private ConversationStore(Context context) {
		this.context = context;
	}

	public static synchronized ConversationStore getInstance(Context context) {
		if (instance == null) {
			instance = new ConversationStore(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * The thread's messages, newest first, each with checked preset. Empty when the query fails.
	 */
	public ArrayList getMessages(int threadId, boolean checked) {
		// A new list is made on each call, so a list returned earlier no longer feeds
		// getSelectedCount.
		messages = new ArrayList();
		Cursor cursor = null;
		try {
			// Columns are read by index, so the projection order id, address, body, date must
			// match the getters below.
			cursor = context.getContentResolver().query(SMS_URI,
					new String[] { "_id", "address", "body", "date" },
					"thread_id=?", new String[] { String.valueOf(threadId) }, "date DESC");
			while (cursor != null && cursor.moveToNext()) {
				MessageItem2 item = new MessageItem2();
				item.id = cursor.getLong(0);
				item.address = cursor.getString(1);
				item.body = cursor.getString(2);
				item.date = cursor.getLong(3);
				item.checked = checked;
				messages.add(item);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return messages;
	}

	/**
	 * Counts the checked messages of the list that are not excluded.
	 */
	public int getSelectedCount() {
		int count = 0;
		for (int i = 0; i < messages.size(); i++) {
			MessageItem2 item = (MessageItem2) messages.get(i);
			if (item.checked && !item.excluded) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Errors are printed and swallowed, so after a failed delete the message remains and the
	 * caller is not told.
	 */
	public void deleteMessage(long id) {
		try {
			context.getContentResolver().delete(SMS_URI, "_id=?",
					new String[] { String.valueOf(id) });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
