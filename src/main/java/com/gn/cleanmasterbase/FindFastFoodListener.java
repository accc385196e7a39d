/*
 * Opens a store listing when the preference is clicked. It tries the market: scheme first and, if
 * starting that activity throws, switches the same intent to an https store URL and starts it
 * again.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class FindFastFoodListener implements Preference.OnPreferenceClickListener {
    final SettingsActivity activity;
    
    FindFastFoodListener(SettingsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent findFastFoodIntent = new Intent(Intent.ACTION_VIEW);
        
        try {
            Uri findFastFoodUri = Uri.parse("market://details?id=" + "com.gn.util.findfastfood");
            // The flags are set on the shared intent before the first start, so they stay in
            // effect on the fallback attempt too.
            findFastFoodIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

            findFastFoodIntent.setData(findFastFoodUri);
            activity.startActivity(findFastFoodIntent);
        } catch (Exception e) {
            // This path is reached when no activity handles the market: URI or the first start
            // fails for any other reason; a failure here is not caught.
            findFastFoodIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.gn.util.findfastfood"));
            activity.startActivity(findFastFoodIntent);
        }
        
        // Returning false tells the preference framework that the click was not consumed.
        return false;
    }
}
