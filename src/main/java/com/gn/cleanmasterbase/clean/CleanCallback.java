package com.gn.cleanmasterbase.clean;

import java.util.List;

public interface CleanCallback
{
    public abstract void onComplete(List list);

    public abstract void onMaxReached(int i);

    /**
     * Receives the index in the installed list, rows found so far, and the total bytes.
     */
    public abstract void onProgress(int i, int j, long k);
}
