/*
 * Plain mutable holder filled by ConversationStore.getMessages from one SMS row; the list screens
 * toggle its flags.
 */
package com.gn.cleanmasterbase.data;

/**
 * One SMS of a thread; checked marks it for deleting. An excluded message was deleted and waits
 * for its row to be dismissed, so the counts skip it.
 */
public class MessageItem2 {

	public long id;
	public String address;
	public String body;
	public long date;
	public boolean checked;
	public boolean excluded;
}
