/*
 * Plain mutable holder filled by UsageStore.getCalls from one call-log row.
 */
package com.gn.cleanmasterbase.data;

/**
 * One call from the call log; checked marks it for deleting.
 */
public class CallEntry {

	public long id;
	public String number;
	public int type;
	public long date;
	public long duration;
	public boolean checked;
}
