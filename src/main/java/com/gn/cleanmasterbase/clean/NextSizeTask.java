/*
 * Requests the size of the cache row at the cleaner's index; when index is past the end of caches
 * it does nothing.
 */
package com.gn.cleanmasterbase.clean;

class NextSizeTask implements Runnable {
    long clearedSize;
    final CacheCleaner owner;

    NextSizeTask(CacheCleaner owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.index < owner.caches.size()) {
            owner.packageManager.getPackageSizeInfo(((CacheEntry) owner.caches.get(owner.index)).packageName, new AppSizeObserver(this));
        }
    }
}
