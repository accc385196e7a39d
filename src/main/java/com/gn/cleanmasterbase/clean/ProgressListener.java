package com.gn.cleanmasterbase.clean;

/** Callback to pass back progress done while size is calculated. */
public interface ProgressListener
{
	/**
	 * Called with the progress amount and the index of the item it belongs to.
	 */
	void onProgress(long progressMade, int index);
}
