package com.gn.cleanmasterpro;

import com.gn.cleanmasterbase.HardwareActivity;

/**
 * Adds nothing to HardwareActivity; CleanMainActivity returns it from getSpecialClass.
 */
public class CleanSpecActivity extends HardwareActivity {

}
