package com.gn.cleanmasterbase;

/**
 * Wraps the preference name in the XML Resources as final static
 * variable.
 */
public final class PreferenceIds {
	/**
	 * A blank final set in the static block, so it is not a compile-time constant and callers do
	 * not inline it.
	 */
	public static final int preferences;

	static {
		preferences = 2131034112;
	}
}
