/*
 * File filter that accepts only directories; getLargeFiles uses it to list the root's subfolders.
 */
package com.gn.cleanmasterbase.clean;

import java.io.File;
import java.io.FileFilter;

class DirectoryFilter implements FileFilter {

	final StorageAnalyzer owner;

	DirectoryFilter(StorageAnalyzer owner) {
		this.owner = owner;
	}
	
	public boolean accept(File pathName) {
		return pathName.isDirectory();
	}
}
