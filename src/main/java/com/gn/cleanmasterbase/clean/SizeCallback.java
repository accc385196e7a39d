/*
 * Receives one package's size entry, delivered on the UI thread by StatsResultPoster.
 */
package com.gn.cleanmasterbase.clean;

public interface SizeCallback {
    void onSizeLoaded(AppSizeEntry entry);
}
