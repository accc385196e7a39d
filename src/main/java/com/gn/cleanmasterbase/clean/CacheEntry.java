/*
 * One app's cache size and its formatted text, built by CacheSizeObserver.
 */
package com.gn.cleanmasterbase.clean;

public class CacheEntry {
    public String label;
    public String packageName;
    public long size;
    public String sizeText;
}
