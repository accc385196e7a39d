/*
 * Reverses HandleHiddenListener: when the handle shows, fades the dim overlay from opaque to
 * transparent over dim_time milliseconds and sets an up arrow on a transparent background. The
 * back-press count is left unchanged.
 */
package com.gn.cleanmasterbase;

import com.gn.cleanmasterbase.ui.OnHandleShownListener;

class HandleShownListener implements OnHandleShownListener {
	final MainActivity activity;

	HandleShownListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHandleShown() {
		com.nineoldandroids.animation.ObjectAnimator.ofFloat(this.activity.dimOverlay, "alpha", new float[] { 1.0F, 0.0F })
				.setDuration(this.activity.getResources().getInteger(R.integer.dim_time))
				.start();
		this.activity.drawerHandle.setImageResource(R.drawable.arrow_up);
		this.activity.drawerHandle
				.setBackgroundResource(R.drawable.handle_bg_transparent);
	}
}
