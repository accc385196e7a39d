/*
 * Turns cache-scan messages into ScanListener calls on the handler's thread: what 0 carries the
 * app total, 1 carries progress, and any other value means completion.
 */
package com.gn.cleanmasterbase.clean;

import android.os.Handler;
import android.os.Message;

class CleanHandler extends Handler {
    final CacheCleaner owner;

    CleanHandler(CacheCleaner owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            owner.callback.onScanStart(((Integer) message.obj).intValue());
        } else if (message.what == 1) {
            owner.callback.onScanProgress(message.arg1, message.arg2, ((Long) message.obj).longValue());
        } else {
            owner.callback.onScanComplete(owner.caches);
        }
    }
}
