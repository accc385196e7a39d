/*
 * A one-method callback interface; implementers react to each freedSize reported.
 */
package com.gn.cleanmasterbase.clean;

public interface ReleaseListener
{
    /**
     * Receives the bytes freed by one kill pass, on the UI thread.
     */
    public abstract void onItemFreed(int freedSize);
}
