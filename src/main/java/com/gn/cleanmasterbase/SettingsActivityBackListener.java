package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Click handler that routes a view click to the settings screen's back handling by calling
 * onBackPressed.
 */
class SettingsActivityBackListener implements View.OnClickListener {
    final SettingsActivity activity;
    
    SettingsActivityBackListener(SettingsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
