/*
 * Callbacks for a counted task: start with a maximum, advance to a value, then finish.
 */
package com.gn.cleanmasterbase.clean;

public interface ProgressCallback {
    void finish();

    void start(int max);

    void advance(int progress);
}
