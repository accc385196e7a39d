/*
 * Deletes the selected paths of the scanned groups on a background thread. It reports each visited
 * package name as progress and the total freed bytes when done. groups and groupItems belong to
 * StorageAnalyzer and are index-aligned, and both shrink here as entries empty out.
 */
package com.gn.cleanmasterbase.clean;

import android.os.AsyncTask;

import java.io.File;
import java.util.ArrayList;

class CleanTask extends AsyncTask<Void, String, Long> {

	final StorageAnalyzer owner;
	long freedBytes;

	CleanTask(StorageAnalyzer owner) {
		super();
		this.owner = owner;
	}
	
	protected Long cleanInBackground(Void... params) {
		File f;
		AppInfo appinfo;
		ArrayList items;
		ProcessInfo group;

		// clean by group
		for (int i =  owner.groups.size() - 1; i >= 0 && !isCancelled(); --i) {
			// deleteFile adds to deletedBytes for each file, so it is reset for each group and
			// summed into freedBytes after the group is done.
			owner.deletedBytes = 0;
			group =  (ProcessInfo) owner.groups.get(i);
			items = (ArrayList) owner.groupItems.get(i);
			// clean by item
			for (int j = items.size() -1; j >= 0 && !isCancelled(); --j) {
				appinfo = (AppInfo) items.get(j);
				publishProgress(appinfo.getPackageName());
				if (appinfo.isSelected()) {
					for (String path : (ArrayList<String>) appinfo.getPaths()) {
						f = new File(path);
						if (f != null) {
							if (f.isDirectory()) {
								owner.deleteRecursively(f, group, appinfo);
							} else {
								owner.deleteFile(f, group, appinfo);
							}							
						}
					}
					// An item whose remaining size fell to zero or below is dropped from its
					// group's list.
					if (appinfo.getSize() <=0) {
						items.remove(appinfo);
					}
				}
			}
			
			// A group left with no items is removed from both lists together, which keeps them
			// aligned.
			if (items.size() == 0) {
				owner.groups.remove(group);
				owner.groupItems.remove(items);
			}
			
			freedBytes += owner.deletedBytes;
		}
		
		return freedBytes;
	}

	protected void onCleanFinished(Long totalCleaned) {
		owner.cleanListener.reportSize(totalCleaned);
	}

	protected void onCleanProgress(String... packageName) {
		owner.cleanListener.reportName(packageName[0]);
	}

	protected void onPreExecute() {
		// Clears the running total before cleanInBackground starts adding to it.
		freedBytes = 0;
	}

	@Override
	protected Long doInBackground(Void... params) {
		return cleanInBackground(params);
	}

	@Override
	protected void onPostExecute(Long totalCleaned) {
		onCleanFinished(totalCleaned);
	}

	@Override
	protected void onProgressUpdate(String... values) {
		onCleanProgress(values);
	}
}
