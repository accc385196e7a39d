package com.gn.cleanmasterpro;

import com.gn.cleanmasterbase.HardwareActivity;

/**
 * Adds nothing to HardwareActivity; CleanMainActivity returns it from getHardwareClass.
 */
public class CleanSpecActivity extends HardwareActivity {

}
