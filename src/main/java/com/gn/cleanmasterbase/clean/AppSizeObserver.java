package com.gn.cleanmasterbase.clean;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

/** Observer that reports the size of the current app once its stats are in. */
class AppSizeObserver extends IPackageStatsObserver.Stub {
		/** Handle back to owner. */
		final NextSizeTask holder;

		AppSizeObserver(NextSizeTask task) {
			holder = task;
		}
		
		@Override
		public void onGetStatsCompleted(PackageStats pStats,
				boolean succeeded) {

			// Takes the current item's size when the cache is empty, and 0 otherwise.
			holder.clearedSize = (pStats.cacheSize == 0) ? ((CacheEntry) holder.owner.caches.get(holder.owner.index)).size : 0;
			// Progress is reported on the UI thread, not the binder thread that delivers the
			// stats.
			holder.owner.activity.runOnUiThread(new UiUpdateTask(this));		
		}		
	}
