/*
 * Adds nothing to MemActivity; CleanMainActivity returns it from getMemoryClass.
 */
package com.gn.cleanmasterpro;

import com.gn.cleanmasterbase.MemActivity;

public class CleanMemoryActivity extends MemActivity {
	
}
