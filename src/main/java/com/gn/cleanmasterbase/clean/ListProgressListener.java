/*
 * Uninstall-list callbacks: total count, per-package progress and the finished list.
 */
package com.gn.cleanmasterbase.clean;

import java.util.List;

public interface ListProgressListener {
    void onComplete(List entries);

    void onTotal(int total);

    void onProgress(int index, int count, long totalSize);
}
