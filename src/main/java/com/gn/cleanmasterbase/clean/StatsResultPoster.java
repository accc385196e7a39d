/*
 * Runnable that PackageStatsCallback posts with runOnUiThread, so the SizeCallback receives the
 * built AppSizeEntry on the UI thread.
 */
package com.gn.cleanmasterbase.clean;

class StatsResultPoster implements Runnable {
    final PackageStatsCallback owner;
    private final SizeCallback callback;
    private final AppSizeEntry entry;

    StatsResultPoster(PackageStatsCallback owner, SizeCallback callback, AppSizeEntry entry) {
        this.owner = owner;
        this.callback = callback;
        this.entry = entry;
    }

    @Override
    public void run() {
        callback.onSizeLoaded(entry);
    }
}
