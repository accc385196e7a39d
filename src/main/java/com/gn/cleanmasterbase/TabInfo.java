package com.gn.cleanmasterbase;

import android.os.Bundle;

/**
 * Tab info for {@link TabPagerAdapter}.
 */
final class TabInfo {
    /**
     * The tag of this tab.
     */
    public final String tag;

    /**
     * The fragment class type.
     */
    public final Class fragmentClass;

    /**
     * Arguments to be passed to the fragment.
     */
    public final Bundle args; 

    /**
     * Constructs TabInfo with the given tag, class type and arguments.
	 * @param tag Tag for the tab.
	 * @param clss Fragment class shown in the tab.
	 * @param args Arguments for the fragment.
	 */
	TabInfo(String tag, Class clss, Bundle args) {
		// Values are kept as given; getItem passes args to Fragment.instantiate unchanged.
		this.tag = tag;
		this.fragmentClass = clss;
		this.args = args;
	}
}
