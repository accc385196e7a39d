package com.gn.cleanmasterpro;

import com.gn.cleanmasterbase.SdActivity;

/**
 * Adds nothing to SdActivity; CleanMainActivity returns it from getSdClass.
 */
public class CleanSdActivity extends SdActivity {

}
