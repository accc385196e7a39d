/*
 * Used as a listFiles filter only for its side effect: each file's length is added to the image or
 * video total according to its extension, and every entry is accepted.
 */
package com.gn.cleanmasterbase.clean;

import java.io.File;
import java.io.FileFilter;

class MediaSizeFilter implements FileFilter {

	private final AppInfo images;
	private final AppInfo videos;
	final StorageAnalyzer owner;

	MediaSizeFilter(StorageAnalyzer owner, final AppInfo images, final AppInfo videos) {
		this.owner = owner;
		this.images = images;
		this.videos = videos;
	}
	
	public boolean accept(File pathName) {
		String name = pathName.getName();
		int searchPt = name.lastIndexOf('.');
		
		// searchPt > 0 skips names without a dot and names whose only dot comes first, such as
		// ".nomedia". For "clip.MP4" the case-insensitive check matches, so its length goes to
		// videos. Unlisted extensions add nothing.
		if (searchPt > 0) {
			String extension = name.substring(searchPt + 1);
			if (extension.equalsIgnoreCase("jpg")
					|| extension.equalsIgnoreCase("jpeg")) {
				images.setSize(images.getSize() + pathName.length());
				
			} else if (extension.equalsIgnoreCase("mp4")
					|| extension.equalsIgnoreCase("avi")
					|| extension.equalsIgnoreCase("m4a")
					|| extension.equalsIgnoreCase("ota")
					|| extension.equalsIgnoreCase("ogg")
					|| extension.equalsIgnoreCase("ogm")
					|| extension.equalsIgnoreCase("3gp")
					|| extension.equalsIgnoreCase("wmv")
					|| extension.equalsIgnoreCase("rmvb")
					|| extension.equalsIgnoreCase("mkv")
					|| extension.equalsIgnoreCase("mov")) {
				videos.setSize(videos.getSize() + pathName.length());
			}
		}
		
		return true;
	}
}
