/*
 * Storage screen for the SD card, reading the analyzer's getSd* figures by returning false.
 */
package com.gn.cleanmasterbase.fragment;

public class FragmentStorageSd extends FragmentStorageBase {
    @Override
    protected boolean isInternal() {
        return false;
    }
}
