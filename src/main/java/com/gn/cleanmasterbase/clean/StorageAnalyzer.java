/*
 * Finds the device's storage roots, scans a chosen root for cleanable items, deletes the selected
 * ones, and reports free and total space. The cleanable items are app cache folders, empty
 * folders, large files, camera media and hidden folders matched by name. prepareScan must run
 * first: it sets rootPath, the shared groups and groupItems lists, and the progress listener that
 * the scan helpers use. Scans run on their own thread and stop when the volatile scanStopped flag
 * is set. Cleaning runs in a CleanTask that reads groups and groupItems and adds up deletedBytes
 * through deleteFile.
 */
package com.gn.cleanmasterbase.clean;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.util.ComparatorFactory;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Scanner;

@SuppressLint("NewApi")
public class StorageAnalyzer {

	/**
	 * Fixed mount points tried in order by detectStoragePath; the first one StatFs accepts becomes
	 * sdCardPath.
	 */
	private static String[] extSdCardPaths = new String[] { "/mnt/sdcard-ext",
			"/mnt/emmc", "/mnt/extSdCard", "/emmc", "/mnt/sdcard2" ,
			"/mnt/external",
			"/mnt/external1",
			"/mnt/usb_storage",
			"/Removable/MicroSD",
			"/mnt/external_sd",
			"/storage/sdcard1",
			"/storage/extSdCard"};
	/**
	 * Appended to the primary external storage path to form fallback candidates when none of the
	 * fixed mount points is accepted.
	 */
	private static String[] sdCardSuffixes = new String[] { "/_ExternalSD", "/sd", "/sdcard2", "/external_sd", "/ext_sd", "/removable_sdcard"};
	private String primaryStoragePath;
	private String sdCardPath;

	/**
	 * Lower-case folder names that isIgnoredFolder matches exactly; matching folders are left out
	 * of countFiles and are never reported as empty folders.
	 */
	private static final String[] ignoredDirNames = { ".android_secure",
			"backups", "ringtones", "lost.dir", "download", "music",
			"dcim", "alarms", "albums", "pictures", "documents",
			"movies", "playlists", "data", "nearby", "notifications", "podcasts", "samsung" };

	/**
	 * Parallel to groupItems: element i is a ProcessInfo, and element i of groupItems is the list
	 * of its AppInfo items. CleanTask relies on this alignment.
	 */
	ArrayList groups;

	ArrayList groupItems;
	/**
	 * Running count of entries visited by the cache and large-file scans; it is passed to the
	 * progress listener.
	 */
	int fileCounter;
	/**
	 * Set by stopScan from another thread and volatile, so the scan loops see the change.
	 */
	volatile boolean scanStopped;
	private CleanTask cleanTask;
	private volatile boolean cleanCancelled;
	ProgressCallback scanListener;
	ValueListener cleanListener;
	Context context;
	private long dataAvailable;
	private long dataTotal;
	private long extAvailable;
	private long extTotal;
	private long sdAvailable;
	private long sdTotal;
	/**
	 * Bytes counted by deleteFile since CleanTask last reset this field for a group.
	 */
	long deletedBytes;
	/**
	 * Root of the current scan, chosen by prepareScan; it is null if the chosen storage was not
	 * found.
	 */
	String rootPath;

	/**
	 * Decides whether the primary external storage is built in or a removable card. Built-in
	 * storage becomes primaryStoragePath, and a separate card is then searched for. Removable,
	 * non-emulated storage becomes sdCardPath with no primary path. Below API 11 emulation cannot
	 * be queried, so removability alone decides.
	 */
	public StorageAnalyzer(Context context) {
		this.context = context;
		if (Build.VERSION.SDK_INT < 11) {
			if (!Environment.isExternalStorageRemovable()) { // internal SD card
				primaryStoragePath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
				detectSdCardPath();
			} else { // external SD card
				primaryStoragePath = null;
				sdCardPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
			}
		} else {
			if (Environment.isExternalStorageRemovable()
					&& !Environment.isExternalStorageEmulated()) {
				// external SD card
				primaryStoragePath = null;
				sdCardPath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
			} else {
				// internal SD card
				primaryStoragePath = Environment.getExternalStorageDirectory()
						.getAbsolutePath();
				detectSdCardPath();
			}
		}
	}

	/**
	 * Sums the sizes of the direct subfolders of rootPath whose lower-cased name contains key.
	 * Only hidden subfolders count, unless key is "lost.dir", in which case any match counts. idx
	 * becomes the item's uid. Returns null when the root cannot be listed or no non-empty folder
	 * matched.
	 */
	AppInfo scanFolderByName(String rootPath, String key, String name,
			int idx) {
		File[] files;
		AppInfo info = new AppInfo();

		try {
			files = listFilesSafe(new File(rootPath));
			if (files == null) {
				return (info.getSize() == 0) ? null : info;
			}

			info.setUid(idx);
			info.setPackageName(name);
			info.setSize(0);

			long size;
			for (File file : files) {
				if (file.isDirectory()) {
					// hidden folders matching the key, or any lost.dir folder
					if (file.getName().toLowerCase().contains(key)
							&& (file.getName().startsWith(".") || key.equals("lost.dir"))) {
						size = computeSize(file);
						if (size != 0) {
							info.setSize(size + info.getSize());
							info.addPath(file.getAbsolutePath());
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return (info.getSize() == 0) ? null : info;
	}

	/**
	 * Picks the unit by powers of 1024 and keeps at most two decimals: 500 gives "500bytes", 1536
	 * gives "1.5KB", 3221225472 gives "3GB", and zero gives "0".
	 */
	public static String formatSize(long fileS) {
		String fileSizeString = "";
		if (fileS < 1024) {
			fileSizeString = fileS == 0 ? "0" : fileS + "bytes";
		} else {
			DecimalFormat df = new DecimalFormat("#.##");
			if (fileS > 1023 && fileS < 1048576) {
				fileSizeString = (new StringBuilder())
						.append(String.valueOf(df.format((float) fileS / 1024)))
						.append("KB").toString();
			} else if (fileS > 1048575 && fileS < 1073741824) {
				fileSizeString = (new StringBuilder())
						.append(String.valueOf(df
								.format((float) fileS / (1024 * 1024))))
								.append("MB").toString();
			} else if (fileS > 1073741823) {
				fileSizeString = (new StringBuilder())
						.append(String.valueOf(df
								.format((float) fileS / (1024 * 1024 * 1024))))
								.append("GB").toString();
			}
		}
		return fileSizeString;
	}

	/**
	 * Recursive walk through one app's data folder. A folder whose name contains temp, tmp, cache,
	 * log or thumb is counted whole and recorded as a path, without going deeper. Other folders
	 * are searched further, and plain files are ignored. Matching is case-sensitive, so "Cache" is
	 * searched into rather than counted. Each visited entry advances the progress counter.
	 */
	private void collectCacheDirs(AppInfo info, File path) {
		File[] files;

		files = listFilesSafe(path);
		if (files == null)
			return;

		for (File file : files) {
			if (scanStopped)
				return;

			scanListener.advance(++fileCounter);

			if (file.isDirectory()) {
				// temp, cache, log and thumbnail folders count as a whole;
				// any other folder is searched further
				if (!file.getName().contains("temp")
						&& !file.getName().contains("tmp")
						&& !file.getName().contains("cache")
						&& !file.getName().contains("log")
						&& !file.getName().contains("thumb")) {
					collectCacheDirs(info, file);
				} else {
					info.setSize(info.getSize() + computeSize(file));
					info.addPath(file.getAbsolutePath());
				}
			}
		}
	}

	/**
	 * Depth-first, so a folder's children are removed before deleteFile removes the folder itself.
	 * A cancel ends the walk and leaves unvisited entries and the folder in place.
	 */
	void deleteRecursively(File fileOrDirectory, ProcessInfo group, AppInfo appinfo) {
		File[] files;
		if (fileOrDirectory.isDirectory()) {
			files = listFilesSafe(fileOrDirectory);
			if (files != null) {
				for (File child : files) {
					if (cleanCancelled)
						return;
					deleteRecursively(child, group, appinfo);
				}
			}
		}

		deleteFile(fileOrDirectory, group, appinfo);
	}

	/**
	 * Adds a uid-6 item for each file larger than 10 MiB (10485760 bytes). When includeSubDir is
	 * false, subfolders go through the same length test as files and their contents are not
	 * visited.
	 */
	private void collectLargeFiles(Collection collection, File dir, boolean includeSubDir) {
		File[] files;
		final long MIN_LARGE_SIZE = 10 * 1024 * 1024;

		files = listFilesSafe(dir);
		if (files == null)
			return;

		for (File f : files) {
			if (scanStopped)
				return;

			scanListener.advance(++fileCounter);

			if (f.isDirectory() && includeSubDir) {
				collectLargeFiles(collection, f, includeSubDir);

			} else {
				if (f.length() > MIN_LARGE_SIZE) {
					AppInfo info = new AppInfo();
					info.setUid(6);
					info.setPackageName(f.getName());
					info.setSize(f.length());
					info.addPath(f.getAbsolutePath());
					collection.add(info);
				}
			}
		}
	}

	/**
	 * Returns null when listing throws, as well as when listFiles itself returns null.
	 */
	private File[] listFilesFiltered(File directory, FileFilter filter) {
		try {
			return directory.listFiles(filter);
		} catch (Exception ignore) {
		}
		return null;
	}

	/**
	 * Total length of all files below path, recursing into subfolders. Folders add nothing
	 * themselves, and an unlistable folder counts as zero.
	 */
	private long computeSize(File path) {
		long size = 0;
		File[] entries = listFilesSafe(path);
		if (entries != null) {
			for (File entry : entries) {
				if (entry.isDirectory()) {
					size += computeSize(entry);
				} else {
					size = size + entry.length();
				}
			}
		}
		return size;
	}

	/**
	 * Measures the length before deleting, then subtracts it from the item and group sizes and
	 * adds it to deletedBytes. The counters change by that measured length whatever delete
	 * returns.
	 */
	final void deleteFile(File file, ProcessInfo group, AppInfo appinfo) {
		final long size = file.length();
		deletedBytes += size;
		file.delete();
		appinfo.setSize(appinfo.getSize() - size);
		group.setSize(group.getSize() - size);
	}

	/**
	 * Exact match after lower-casing: "DCIM" is ignored, "DCIM2" is not.
	 */
	boolean isIgnoredFolder(String fileName) {
		String fileNameInLowerCase = fileName.toLowerCase();

		for (String ignoredName : ignoredDirNames)
			if (ignoredName.equals(fileNameInLowerCase))
				return true;

		return false;
	}

	/**
	 * Counts files and non-ignored folders below path. Each folder counts once plus its contents;
	 * ignored folders and everything in them add nothing. Returns the count so far once
	 * scanStopped is set.
	 */
	private int countFiles(File path) {
		int count = 0;
		File[] files = listFilesSafe(path);
		if (files == null)
			return count;

		for (File file : files) {
			if (scanStopped)
				return count;

			if (file.isDirectory()) {
				if (!isIgnoredFolder(file.getName())) {
					count++;
					count += countFiles(file);
				}
			} else {
				count++;
			}
		}
		return count;
	}

	/**
	 * Turns any listing exception into null, so callers treat a failure like an unlistable folder.
	 */
	final File[] listFilesSafe(File dir) {
		try {
			return dir.listFiles();
		} catch (Exception ignore) {
		}
		return null;
	}

	/**
	 * Tries the known mount points first. If none is found, it reads the dev_mount lines of
	 * vold.fstab and takes the third space-separated field, cut at any colon. It skips /mnt/sdcard
	 * and the primary path, then picks the first remaining path that exists as a directory. For
	 * example, "dev_mount sdcard /mnt/sdcard2:auto" yields "/mnt/sdcard2".
	 */
	private void detectSdCardPath() {
		detectStoragePath();

		if (sdCardPath == null) {
			ArrayList<String> detected = new ArrayList<String>();
			Scanner scanner;
			try {
				scanner = new Scanner(new File("/system/etc/vold.fstab"));
				while (scanner.hasNext()) {
					String line = scanner.nextLine();
					if (line.startsWith("dev_mount")) {
						String[] lineElements = line.split(" ");
						String element = lineElements[2];
						if (element.contains(":")) {
							element = element.substring(0, element.indexOf(":"));
						}
						if (!(element.equals("/mnt/sdcard") || element
								.equals(primaryStoragePath))) {
							detected.add(element);
						}
					}
				}
				scanner.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			for (String path : detected) {
				File f = new File(path);
				if (f.exists() && f.isDirectory()) {
					sdCardPath = path;
					break;
				}
			}
		}
	}

	/**
	 * Builds one uid-3 item for each folder under rootPath/android/data that holds cache-like
	 * subfolders. Each item is labelled with the folder name and named with the installed app's
	 * label. Folders with no installed package of that name are dropped. The result is sorted with
	 * the cache-size comparator.
	 */
	final ArrayList getAppCacheItems() {
		ArrayList ret = new ArrayList();

		File[] entries = listFilesSafe(new File(rootPath + "/android/data/"));
		if (entries == null)
			return ret;

		PackageManager pm = context.getPackageManager();
		AppInfo info;
		for (File entry : entries) {
			info = new AppInfo();
			collectCacheDirs(info, entry);
			if (info.getSize() > 0) {
				info.setUid(3);
				PackageInfo packageInfo;
				try {
					info.setLabel(entry.getName());
					packageInfo = pm.getPackageInfo(info.getLabel(),
							PackageManager.GET_META_DATA);
					info.setPackageName(packageInfo.applicationInfo.loadLabel(
							pm).toString());
					ret.add(info);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}

			}

		}

		if (ret.size() > 0) {
			Collections.sort(ret, ComparatorFactory.newCacheSizeComparator());
		}
		return ret;
	}

	/**
	 * Only the direct children of rootPath that EmptyFolderFilter accepts are listed; each becomes
	 * a uid-5 item sized by the folder's own length.
	 */
	final ArrayList getEmptyFolders() {
		ArrayList ret = new ArrayList();

		File[] entries = listFilesFiltered(new File(rootPath),
				new EmptyFolderFilter(this));

		if (entries == null)
			return ret;

		AppInfo info;
		for (File entry : entries) {
			info = new AppInfo();
			info.setUid(5);
			info.setPackageName(entry.getName());
			info.setSize(entry.length());
			info.addPath(entry.getAbsolutePath());
			ret.add(info);
		}

		return ret;
	}

	final int countFilesInRoot() {
		return countFiles(new File(rootPath));
	}

	/**
	 * The first pass checks the entries directly in the root without descending. The second pass
	 * walks each top-level subfolder in full. The combined list is then sorted with the cache-size
	 * comparator.
	 */
	final ArrayList getLargeFiles() {
		ArrayList ret = new ArrayList();

		File root = new File(rootPath);
		collectLargeFiles(ret, root, false);

		File[] entries = listFilesFiltered(root, new DirectoryFilter(this));
		if (entries != null) {
			for (File entry : entries) {
				collectLargeFiles(ret, entry, true);
			}
		}

		if (ret.size() > 0) {
			Collections.sort(ret, ComparatorFactory.newCacheSizeComparator());
		}

		return ret;
	}

	/**
	 * Lists rootPath/DCIM/Camera only so that MediaSizeFilter sums the JPEG and video sizes;
	 * subfolders are not visited. Each non-zero total becomes one item, uid 7 for images and uid 8
	 * for videos, named from string resources.
	 */
	final ArrayList getCameraItems() {
		ArrayList ret = new ArrayList();

		File root = new File(rootPath + "/DCIM/Camera");
		final AppInfo imageInfo = new AppInfo(), videoInfo = new AppInfo();

		try {
			root.listFiles(new MediaSizeFilter(this, imageInfo, videoInfo));

			if (imageInfo.getSize() > 0) {
				imageInfo.setUid(7);
				imageInfo.setPackageName(context
						.getString(StringResourceIds.storage_child_camera_image));
				ret.add(imageInfo);
			}

			if (videoInfo.getSize() > 0) {
				videoInfo.setUid(8);
				videoInfo.setPackageName(context
						.getString(StringResourceIds.storage_child_camera_video));
				ret.add(videoInfo);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return ret;
	}

	/**
	 * Chooses an icon by file extension, case-insensitively. For an APK, the parsed application
	 * info is pointed at the archive path so that loadIcon reads the file's own icon; if parsing
	 * fails, the generic APK icon is used. Names with no dot, or only a leading dot, get the
	 * unknown-file icon.
	 */
	public Drawable getFileIcon(File file) {
		Drawable icon = null;
		String fileName = file.getName();
		int searchPt = fileName.lastIndexOf('.');

		if (searchPt > 0) {
			String extension = fileName.substring(searchPt + 1);
			if (extension.equalsIgnoreCase("pdf")) {
				icon = context.getResources().getDrawable(
						R.drawable.storage_file_pdf);

			} else if (extension.equalsIgnoreCase("doc")) {
				icon = context.getResources().getDrawable(
						R.drawable.storage_file_word);

			} else if (extension.equalsIgnoreCase("xml")) {
				icon = context.getResources().getDrawable(
						R.drawable.storage_file_xml);

			} else if (extension.equalsIgnoreCase("apk")) {
				PackageInfo packageInfo = context
						.getPackageManager()
						.getPackageArchiveInfo(
								file.getAbsolutePath(),
								PackageManager.GET_ACTIVITIES);
				if (packageInfo != null) {
					packageInfo.applicationInfo.sourceDir = file
							.getAbsolutePath();
					packageInfo.applicationInfo.publicSourceDir = file
							.getAbsolutePath();
					icon = packageInfo.applicationInfo.loadIcon(context
							.getPackageManager());
				}

				if (icon == null) {
					icon = context.getResources().getDrawable(
							R.drawable.storage_file_apk);
				}
			} else if (extension.equalsIgnoreCase("bmp")
					|| extension.equalsIgnoreCase("jpg")
					|| extension.equalsIgnoreCase("jpeg")
					|| extension.equalsIgnoreCase("png")) {
				icon = context.getResources().getDrawable(
						R.drawable.storage_file_image);

			} else if (extension.equalsIgnoreCase("wma")
					|| extension.equalsIgnoreCase("mp3")
					|| extension.equalsIgnoreCase("wav")
					|| extension.equalsIgnoreCase("mid")) {
				icon = context.getResources().getDrawable(
						R.drawable.storage_file_audio);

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
				if (icon == null) {
					icon = context.getResources().getDrawable(
							R.drawable.storage_file_video);

				} else {
					icon = new BitmapDrawable(context.getResources(),
							(Bitmap) null);
				}
			} else {
				icon = context.getResources().getDrawable(
						R.drawable.storage_unknow);
			}

		} else {
			icon = context.getResources().getDrawable(R.drawable.storage_unknow);
		}

		return icon;
	}

	/**
	 * Falls back to the generic APK icon when the package is not installed.
	 */
	public Drawable getAppIcon(String packagename) {
		Drawable icon = null;

		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(packagename, PackageManager.GET_META_DATA);
			icon = packageInfo.applicationInfo.loadIcon(context
					.getPackageManager());
		} catch (PackageManager.NameNotFoundException e) {
			icon = context.getResources().getDrawable(R.drawable.storage_file_apk);
		}

		return icon;
	}

	/**
	 * Only ever assigns sdCardPath. A path counts as found as soon as a StatFs can be built for
	 * it. The suffix fallbacks are tried only while sdCardPath is still null.
	 */
	public void detectStoragePath() {
		// check possible SD card paths:
		boolean detected = false;
		for (int i = 0; i < extSdCardPaths.length; i++) {
			try {
				StatFs fsStat = new StatFs(extSdCardPaths[i]);
				detected = true;
			} catch (Exception e) {
				continue;
			}
			if (detected == true) {
				sdCardPath = extSdCardPaths[i];
				break;
			}
		}

		if (sdCardPath == null) {
			// Search for alternative paths:
			ArrayList<String> candidates = new ArrayList<String>();
			// Fallback candidates sit under the primary external storage, e.g. "/mnt/sdcard" +
			// "/external_sd" -> "/mnt/sdcard/external_sd".
			for (int i = 0; i < sdCardSuffixes.length; i += 1) {
				candidates.add(Environment.getExternalStorageDirectory().getAbsolutePath()
						+ sdCardSuffixes[i]);
			}
			for (String path : candidates) {
				try {
					StatFs fsStat = new StatFs(path);
					detected = true;
				} catch (Exception e) {
					continue;
				}
				if (detected == true) {
					sdCardPath = path;
					break;
				}
			}
		}
	}

	/**
	 * Replaces any earlier listener and clears the cancel flag before the new CleanTask starts;
	 * prepareScan must already have set groups and groupItems.
	 */
	public void startClean(ValueListener listener) {
		cleanListener = listener;
		cleanCancelled = false;
		cleanTask = new CleanTask(this);
		cleanTask.execute();
	}

	/**
	 * internalMemoryMode selects the primary storage root, otherwise the detected card; either
	 * root may be null.
	 */
	public void prepareScan(boolean internalMemoryMode,
			ArrayList groups, ArrayList groupItems, ProgressCallback scanListener) {
		this.groups = groups;
		this.groupItems = groupItems;
		rootPath = internalMemoryMode ? primaryStoragePath : sdCardPath;
		this.scanListener = scanListener;
	}

	/**
	 * Block size times the available or total block count, computed in long; for example, 4096 ×
	 * 250000 gives 1024000000 bytes.
	 */
	public void refreshDataStats() {
		File dataRoot;
		StatFs stat;
		long blockSize;

		dataRoot = Environment.getDataDirectory();
		stat = new StatFs(dataRoot.getPath());
		blockSize = stat.getBlockSize();
		dataAvailable = blockSize * stat.getAvailableBlocks();
		dataTotal = blockSize * stat.getBlockCount();
	}

	/**
	 * Files the figures of the mounted primary external storage as ext (built-in) or sd (removable
	 * card), using the same test as the constructor. When the storage is not mounted, all four
	 * values are zeroed.
	 */
	public void refreshExternalStats() {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			File extRoot = Environment.getExternalStorageDirectory();
			StatFs stat = new StatFs(extRoot.getAbsolutePath());
			long blockSize = stat.getBlockSize();
			if (Build.VERSION.SDK_INT < 11) {
				if (!Environment.isExternalStorageRemovable()) {
					extAvailable = blockSize * stat.getAvailableBlocks();
					extTotal = blockSize * stat.getBlockCount();
				} else {
					sdAvailable = blockSize * stat.getAvailableBlocks();
					sdTotal = blockSize * stat.getBlockCount();
				}
			} else {
				if (Environment.isExternalStorageRemovable()
						&& !Environment.isExternalStorageEmulated()) {
					// external SD card
					sdAvailable = blockSize * stat.getAvailableBlocks();
					sdTotal = blockSize * stat.getBlockCount();
				} else {
					// internal SD card
					extAvailable = blockSize * stat.getAvailableBlocks();
					extTotal = blockSize * stat.getBlockCount();
				}
			}
		} else {
			sdAvailable = 0;
			sdTotal = 0;
			extAvailable = 0;
			extTotal = 0;
		}
	}

	/**
	 * Returns early when the primary external storage is itself the card, because
	 * refreshExternalStats already fills the sd figures in that case. Otherwise it measures
	 * sdCardPath and zeroes both values when that path is unknown or StatFs fails.
	 */
	public void refreshSdStats() {
		if (Build.VERSION.SDK_INT < 11) {
			if (Environment.isExternalStorageRemovable()) { // external SD card
				return;
			}
		} else {
			if (Environment.isExternalStorageRemovable()
					&& !Environment.isExternalStorageEmulated()) {
				// external SD card
				return;
			}

		}
		if (sdCardPath == null) {
			sdAvailable = 0;
			sdTotal = 0;
			return;
		}
		try {
			StatFs stat = new StatFs(sdCardPath);
			long blockSize = stat.getBlockSize();
			sdAvailable = blockSize * stat.getAvailableBlocks();
			sdTotal = blockSize * stat.getBlockCount();
		} catch (Exception e){
			sdAvailable = 0;
			sdTotal = 0;
			e.printStackTrace();
		}
	}

	public long getDataAvailable() {
		return dataAvailable;
	}

	public long getDataTotal() {
		return dataTotal;
	}

	public long getExtAvailable() {
		return extAvailable;
	}

	public long getExtTotal() {
		return extTotal;
	}

	public long getSdAvailable() {
		return sdAvailable;
	}

	public long getSdTotal() {
		return sdTotal;
	}

	/**
	 * Clears the stop flag, then hands this analyzer to a StorageScanTask running on a new thread.
	 */
	public void startScan() {
		scanStopped = false;
		new Thread(new StorageScanTask(this)).start();
	}

	/**
	 * Only sets the flag; the scan walks check it between entries and return early.
	 */
	public void stopScan() {
		scanStopped = true;
	}

	/**
	 * Sets the flag that deleteRecursively checks and cancels the task, which ends CleanTask's
	 * loops; does nothing if no clean was ever started.
	 */
	public void cancelClean() {
		if (cleanTask != null) {
			cleanCancelled = true;
			cleanTask.cancel(true);
		}
	}
}
