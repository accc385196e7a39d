package com.gn.cleanmasterbase.clean;

public interface ProgressListener2
{
    /**
     * Receives the bytes freed by one kill pass, on the UI thread.
     */
    public abstract void onItemFreed(int i);
}
