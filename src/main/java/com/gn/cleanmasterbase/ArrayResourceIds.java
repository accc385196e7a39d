/*
 * Integer IDs for array resources, referenced by constant name instead of literal numbers.
 */
package com.gn.cleanmasterbase;

public final class ArrayResourceIds {
	
	public static final int drop_menu_sort_group = 2131558400;
	
	public static final int entries_language = 2131558401;
	
	public static final int entries_language_values = 2131558402;
	
}
