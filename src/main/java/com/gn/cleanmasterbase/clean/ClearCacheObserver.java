/*
 * Observer passed to freeStorageAndNotify by clearAllCaches; its completion callback is empty, so
 * clearing reports nothing back.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.IPackageDataObserver;
import android.os.IBinder;

class ClearCacheObserver implements IPackageDataObserver {
    final CacheCleaner owner;

    ClearCacheObserver(CacheCleaner owner) {
        this.owner = owner;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onRemoveCompleted(String packageName, boolean succeeded) {
    }
}
