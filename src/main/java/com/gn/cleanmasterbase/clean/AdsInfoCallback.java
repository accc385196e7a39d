/*
 * Callback interface that receives one app's ad scan result as an AppAdsInfo.
 */
package com.gn.cleanmasterbase.clean;

public interface AdsInfoCallback {
    void onInfo(AppAdsInfo info);
}
