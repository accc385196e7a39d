/*
 * Starts the system uninstall flow for the package shown on the single-app screen when the view is
 * clicked.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class UninstallAppListener implements View.OnClickListener {

    final SingleAppAdsActivity activity;

    UninstallAppListener(SingleAppAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DELETE expects the target as a package: URI built from the package name, so a
        // null package name would yield the literal text "null" in the URI.
        Uri packageUri = Uri.parse("package:" + activity.appInfo.packageName);
        Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageUri);

        // The result returns to the activity's onActivityResult with request code 0.
        activity.startActivityForResult(uninstallIntent, 0);
    }
}
