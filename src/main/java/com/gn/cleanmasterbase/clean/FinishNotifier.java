/*
 * Posted to the UI thread when the package size walk passes the end; hands entries to onComplete.
 */
package com.gn.cleanmasterbase.clean;

class FinishNotifier implements Runnable {
    final PackageSizeTask owner;

    FinishNotifier(PackageSizeTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.owner.callback.onComplete(owner.owner.entries);
    }
}
