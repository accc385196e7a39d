/*
 * Maps four names to consecutive int constants, 2131296256 through 2131296259, in declaration
 * order.
 */
package com.gn.cleanmasterbase;

public final class IntegerRes {
	public static final int abc_max_action_buttons = 2131296256;
	public static final int card_slide_time = 2131296257;
	public static final int dim_time = 2131296258;
	public static final int list_scale_time = 2131296259;
}
