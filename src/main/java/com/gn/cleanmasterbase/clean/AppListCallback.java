/*
 * Receives the filled app list when AppInfoLoadTask finishes, on the main thread.
 */
package com.gn.cleanmasterbase.clean;

import java.util.ArrayList;

public interface AppListCallback {
    void onAppsLoaded(ArrayList apps);
}
