/*
 * Per-app size record built during the uninstall size walk and by single-package size lookups.
 */
package com.gn.cleanmasterbase.clean;

public class AppSizeEntry {
    public String label;
    public long lastModified;
    public String packageName;
    public long size;
    public boolean selected;
    public boolean flagged;
}
