/*
 * Callback pair that reports a name and a size value.
 */
package com.gn.cleanmasterbase.clean;

public interface ValueListener {
    void reportName(String name);

    void reportSize(long size);
}
