/*
 * Keeps a ProgressWheel turning through a message that reposts itself, reading and writing the
 * wheel's package-visible fields on this handler's thread.
 */
package com.gn.cleanmasterbase.ui;

import android.os.Handler;
import android.os.Message;

/**
 * Redraws its wheel; while the wheel spins (indeterminate) it moves the bar by spinSpeed degrees
 * and asks again after delayMillis.
 */
class ProgressWheelHandler extends Handler {
	final ProgressWheel wheel;

	ProgressWheelHandler(ProgressWheel wheel) {
		this.wheel = wheel;
	}

	@Override
	public void handleMessage(Message msg) {
		wheel.invalidate();
		if (wheel.indeterminate) {
			// Wraps at 360 degrees, so progress 350 plus speed 20 becomes 10.
			wheel.progress = (wheel.progress + wheel.spinSpeed) % 360;
			sendEmptyMessageDelayed(0, wheel.delayMillis);
		}
	}
}
