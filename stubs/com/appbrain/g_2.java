// Stand-in for the AppBrain ad SDK, which is not rebuilt here: it has just the members that the
// app calls (MainActivity's start-up call and GridAdapter's offer cell) and shows no ads.
package com.appbrain;

import android.content.Context;
import android.view.View;

public class g_2 {

	private static final g_2 INSTANCE = new g_2();

	public static void a(Context context) {
	}

	public static g_2 a() {
		return INSTANCE;
	}

	public void a(Context context, View view) {
	}
}
