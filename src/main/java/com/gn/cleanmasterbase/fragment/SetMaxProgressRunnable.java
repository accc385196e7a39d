/*
 * Runs on the UI thread when a scan starts: sets the header progress maximum to the scan's max and
 * resets the progress to zero.
 */
package com.gn.cleanmasterbase.fragment;

class SetMaxProgressRunnable implements Runnable
{
		final StorageProgressListener listener;
        private final int max;

        SetMaxProgressRunnable(StorageProgressListener listener, final int max)
        {
                this.listener = listener;
                this.max = max;
        }

        @Override
        public void run()
        {
                listener.storageFragment.headerProgress.setMax(max);
                listener.storageFragment.headerProgress.setProgress(0);
        }
}
