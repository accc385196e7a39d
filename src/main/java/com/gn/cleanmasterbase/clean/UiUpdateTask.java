package com.gn.cleanmasterbase.clean;

class UiUpdateTask implements Runnable {
		final AppSizeObserver observer;

		UiUpdateTask(AppSizeObserver obs) {
			observer = obs;
		}

		public void run() {
			// Passes the holder's clearedSize and the owner's index to the progress listener.
			observer.holder.owner.listener.onProgress(observer.holder.clearedSize, observer.holder.owner.index);
		}
	}
