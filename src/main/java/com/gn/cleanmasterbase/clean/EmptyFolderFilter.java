/*
 * Accepts visible directories that are not on the ignored list and list as empty.
 */
package com.gn.cleanmasterbase.clean;

import java.io.File;
import java.io.FileFilter;

class EmptyFolderFilter implements FileFilter {

	final StorageAnalyzer owner;

	EmptyFolderFilter(StorageAnalyzer owner) {
		this.owner = owner;
	}
	
	public boolean accept(File pathName) {
		File[] entries;
		if (pathName.isDirectory() && !pathName.getName().startsWith(".")
				&& !owner.isIgnoredFolder(pathName.getName())) {
			
			entries = owner.listFilesSafe(pathName);
			// A folder that cannot be listed gives null and is also reported as empty.
			if (entries == null || entries.length == 0) {
				return true;
			}
		}

		return false;
	}
}
