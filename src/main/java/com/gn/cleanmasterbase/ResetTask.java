/*
 * When run, sets the activity's back-press count back to zero.
 */
package com.gn.cleanmasterbase;

class ResetTask implements Runnable {
	final MainActivity activity;

	ResetTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.backPressCount = 0;
	}
}
