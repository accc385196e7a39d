/*
 * When run, it reaches the callback through owner.owner.owner and passes the static
 * AppUninstallManager.index with the stored size and total, so index may have moved on since this
 * object was created.
 */
package com.gn.cleanmasterbase.clean;

/**
 * Reports progress on the main thread. index is read at run time, while size and total were
 * captured earlier.
 */
class PackageProgressNotifier implements Runnable {
    final PackageSizeObserver owner;
    private final int size;
    private final long total;

    PackageProgressNotifier(PackageSizeObserver owner, int size, long total) {
        this.owner = owner;
        this.size = size;
        this.total = total;
    }

    @Override
    public void run() {
        owner.owner.owner.callback.onProgress(AppUninstallManager.index, this.size, this.total);
    }
}
