/*
 * For every tag it is asked about, createTabContent returns a fresh blank View built on the stored
 * context, so the tabs carry no content of their own.
 */
package com.gn.cleanmasterbase;

import android.content.Context;
import android.view.View;
import android.widget.TabHost;

/**
 * Gives each tab an empty content view; the pages themselves live in the ViewPager.
 */
public class TabContentFactory implements TabHost.TabContentFactory {

	private final Context context;

	public TabContentFactory(Context context) {
		this.context = context;
	}

	@Override
	public View createTabContent(String tag) {
		return new View(context);
	}
}
