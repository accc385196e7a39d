/*
 * Adds nothing to AppsActivity; CleanMainActivity returns it from getAppsClass.
 */
package com.gn.cleanmasterpro;

import com.gn.cleanmasterbase.AppsActivity;

public class CleanAppsActivity extends AppsActivity {

}
