/*
 * Scan callbacks: app total, progress with found and ad counts, then results.
 */
package com.gn.cleanmasterbase.clean;

import java.util.List;

public interface ScanProgressListener {
    void onTotal(int total);

    void onProgress(int index, int found, int adsCount);

    void onComplete(List results);
}
