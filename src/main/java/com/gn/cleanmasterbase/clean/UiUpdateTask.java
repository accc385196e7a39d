package com.gn.cleanmasterbase.clean;

class UiUpdateTask implements Runnable {
		final AppSizeObserver observer;

		UiUpdateTask(AppSizeObserver obs) {
			observer = obs;
		}

		public void run() {
			// Passes the holder's lastIndex and the owner's index to the progress listener.
			observer.holder.owner.listener.onProgress(observer.holder.lastIndex, observer.holder.owner.index);
		}
	}
