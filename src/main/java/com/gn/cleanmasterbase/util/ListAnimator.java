/*
 * Reveals a ListView by scaling it vertically from 0 to 1 around its top centre, using
 * nineoldandroids animation helpers. The duration comes from an integer resource, and the pivot
 * uses the list's current width.
 */
package com.gn.cleanmasterbase.util;

import android.content.Context;
import android.widget.ListView;

import com.gn.cleanmasterbase.IntegerRes;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

public class ListAnimator {
	public static void animateListIn(Context context, ListView listview) {
		ViewHelper.setPivotX(listview, listview.getWidth() / 2.0f);
		ViewHelper.setPivotY(listview, 0);
		ObjectAnimator animatorY = ObjectAnimator.ofFloat(listview, "scaleY", 0, 1);
		animatorY.setDuration(context.getResources().getInteger(IntegerRes.list_scale_time)).start();
	}
}
