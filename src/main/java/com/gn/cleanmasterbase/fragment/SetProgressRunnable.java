/*
 * Is posted to the UI thread for each scan advance and moves the header progress to the given
 * value, measured against the max set at start.
 */
package com.gn.cleanmasterbase.fragment;

class SetProgressRunnable implements Runnable
{
        final StorageProgressListener listener;
        private final int progress;

        SetProgressRunnable(StorageProgressListener listener, int progress)
        {
                this.listener = listener;
                this.progress = progress;
        }

        @Override
        public void run()
        {
                listener.storageFragment.headerProgress.setProgress(progress);
        }
}
