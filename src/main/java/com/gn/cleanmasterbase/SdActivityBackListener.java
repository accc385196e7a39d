/*
 * Click handler that makes a view act as the SD screen's back key.
 */
package com.gn.cleanmasterbase;

import android.view.View;

class SdActivityBackListener implements View.OnClickListener {
    final SdActivity activity;
    
    SdActivityBackListener(SdActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        // This delegates to onBackPressed, so any back handling the activity overrides also
        // applies here.
        activity.onBackPressed();
    }
}
