/*
 * Storage screen for the volume read through the analyzer's getExt* figures, chosen by returning
 * true.
 */
package com.gn.cleanmasterbase.fragment;

public class FragmentStorageInternal extends FragmentStorageBase {
    @Override
    protected boolean isInternal() {
        return true;
    }
}
