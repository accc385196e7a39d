package com.gn.cleanmasterbase.clean;

class ScanDoneTask implements Runnable {
		/** Handle to owner. */
		final SizeScanTask owner;

		/** Constructor to store handle. */
		ScanDoneTask(SizeScanTask sizeScanTask) {
			owner = sizeScanTask;
		}

		/**
		 * Passes the scanner's own apps list, not a copy, to onScanComplete.
		 */
		public void run() {
			owner.owner.callback.onScanComplete(owner.owner.apps);
		}
	}
