/*
 * Base class holding the PackageManager that subclasses set in their constructors, and loading an
 * app icon by package name.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

public class PackageBase {
    protected PackageManager packageManager;

    public Drawable loadIcon(String packageName) {
        // Stays null when no manager is set or the package is not installed, so callers get null
        // in both cases.
        Drawable icon = null;
        if (packageManager != null) {
            try {
                icon = packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo.loadIcon(packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return icon;
    }
}
