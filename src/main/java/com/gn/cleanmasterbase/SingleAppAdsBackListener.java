package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Click handler that sends a view click to the single-app screen's onBackPressed, so the screen's
 * own back handling applies.
 */
class SingleAppAdsBackListener implements View.OnClickListener {
    final SingleAppAdsActivity activity;
    
    SingleAppAdsBackListener(SingleAppAdsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
