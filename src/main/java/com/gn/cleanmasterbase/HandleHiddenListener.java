/*
 * When the drawer handle is hidden, clears the back-press count and fades the dim overlay from
 * transparent to opaque over dim_time milliseconds. It then switches the handle to a down arrow on
 * a white background.
 */
package com.gn.cleanmasterbase;

import com.gn.cleanmasterbase.ui.OnHandleHiddenListener;

class HandleHiddenListener implements OnHandleHiddenListener {
	final MainActivity activity;

	HandleHiddenListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHandleHidden() {
		activity.backPressCount = 0;
		com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.activity.dimOverlay, "alpha", new float[] { 0.0F, 1.0F })
				.setDuration(this.activity.getResources().getInteger(R.integer.dim_time))
				.start();
		this.activity.drawerHandle.setImageResource(R.drawable.arrow_down);
		this.activity.drawerHandle
				.setBackgroundResource(R.drawable.handle_bg_white);
	}
}
