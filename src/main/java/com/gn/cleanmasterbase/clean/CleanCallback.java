/*
 * Receives a scan's app count first, then per-app progress, then the result list.
 */
package com.gn.cleanmasterbase.clean;

import java.util.List;

public interface CleanCallback
{
    public abstract void onComplete(List list);

    public abstract void onMaxReached(int total);

    public abstract void onProgress(int index, int count, long totalSize);
}
