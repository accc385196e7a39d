/*
 * Per-app record that AppInfoLoadTask fills and AppListManager counts by its selected flag.
 */
package com.gn.cleanmasterbase.clean;

import java.util.ArrayList;

public class AppInfoItem {
    public long memorySize;
    public ArrayList items = new ArrayList();
    public String label;
    public String packageName;
    public boolean selected;
    public String sizeText;
    public int uid;
}
