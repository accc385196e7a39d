/*
 * Runs the storage scan as six numbered steps, each of which can add one group of found items to
 * the StorageAnalyzer. A group is a ProcessInfo whose pid is the step number, whose name comes
 * from a string resource and whose size is the sum of its items. The item lists come from the
 * analyzer's helper methods, and progress goes through scanListener's start, advance and finish.
 */
package com.gn.cleanmasterbase.clean;

import com.gn.cleanmasterbase.StringResourceIds;

import java.util.ArrayList;

class StorageScanTask implements Runnable {
    final StorageAnalyzer scanner;

    StorageScanTask(StorageAnalyzer scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        // Resetting the counter makes the advance values restart from 1 on every run.
        scanner.fileCounter = 0;
        // The maximum is the root file count plus one slot per step.
        scanner.scanListener.start(scanner.countFilesInRoot() + 6);
        // scanStopped is checked before each step and between the sub-scans of step 0, so a stop
        // takes effect only at those points. Step 2 has no branch and only advances progress.
        for (long step = 0L; step < 6L && !scanner.scanStopped; step++) {
            // Every step advances once here; step 0 adds three more advances and step 3 adds one.
            // A full run therefore advances ten times from this task, reaching 10 if nothing else
            // changes fileCounter.
            scanner.scanListener.advance(++scanner.fileCounter);
            if (step == 0L) {
                ArrayList cacheItems = new ArrayList<>();
                // Looks for thumbnail folders under DCIM; the trailing 0, 1 and 2 arguments differ
                // for each of the three sub-scans in this step.
                AppInfo galleryCache = scanner.scanFolderByName(scanner.rootPath + "/DCIM", "thumb",
                        scanner.context.getString(StringResourceIds.storage_child_gallery_cache), 0);
                // A null result is left out, so the group can hold zero to three items.
                if (galleryCache != null) {
                    cacheItems.add(galleryCache);
                }
                scanner.scanListener.advance(++scanner.fileCounter);
                if (scanner.scanStopped) {
                    break;
                }
                // This sub-scan searches the storage root itself rather than DCIM.
                AppInfo thumbnails = scanner.scanFolderByName(scanner.rootPath, "thumb",
                        scanner.context.getString(StringResourceIds.storage_child_usage_thumbnail), 1);
                if (thumbnails != null) {
                    cacheItems.add(thumbnails);
                }
                scanner.scanListener.advance(++scanner.fileCounter);
                if (scanner.scanStopped) {
                    break;
                }
                AppInfo lostFiles = scanner.scanFolderByName(scanner.rootPath, "lost.dir",
                        scanner.context.getString(StringResourceIds.storage_child_lost), 2);
                if (lostFiles != null) {
                    cacheItems.add(lostFiles);
                }
                scanner.scanListener.advance(++scanner.fileCounter);
                if (scanner.scanStopped) {
                    break;
                }
                // An empty step adds no group, so a group's position in groups does not match its
                // step number; the pid keeps the step instead.
                if (cacheItems.size() != 0) {
                    ProcessInfo group = new ProcessInfo();
                    group.setPid(0);
                    group.setName(scanner.context.getString(StringResourceIds.storage_group_cache));
                    long totalSize = 0L;
                    // The group size is the sum of its items; for example, items of 3 MB and 5 MB
                    // give a group of 8 MB.
                    for (AppInfo item : (ArrayList<AppInfo>) cacheItems) {
                        totalSize = item.getSize() + totalSize;
                    }
                    group.setSize(totalSize);
                    // groups and groupItems are appended together, so index i in one always
                    // matches index i in the other.
                    scanner.groups.add(group);
                    scanner.groupItems.add(cacheItems);
                }
            } else if (step == 1L) {
                // App caches from the analyzer, grouped the same way as step 0 under pid 1.
                ArrayList appCacheItems = scanner.getAppCacheItems();
                if (appCacheItems.size() != 0) {
                    ProcessInfo group = new ProcessInfo();
                    group.setPid(1);
                    group.setName(scanner.context.getString(StringResourceIds.storage_group_app_cache));
                    long totalSize = 0L;
                    for (AppInfo item : (ArrayList<AppInfo>) appCacheItems) {
                        totalSize = item.getSize() + totalSize;
                    }
                    group.setSize(totalSize);
                    scanner.groups.add(group);
                    scanner.groupItems.add(appCacheItems);
                }
            } else if (step == 3L) {
                // Empty folders form pid 3; this step also makes the extra advance after grouping.
                ArrayList emptyFolders = scanner.getEmptyFolders();
                if (emptyFolders.size() != 0) {
                    ProcessInfo group = new ProcessInfo();
                    group.setPid(3);
                    group.setName(scanner.context.getString(StringResourceIds.storage_group_empty));
                    long totalSize = 0L;
                    for (AppInfo item : (ArrayList<AppInfo>) emptyFolders) {
                        totalSize = item.getSize() + totalSize;
                    }
                    group.setSize(totalSize);
                    scanner.groups.add(group);
                    scanner.groupItems.add(emptyFolders);
                }
                scanner.scanListener.advance(++scanner.fileCounter);
            } else if (step == 4L) {
                // Large files form pid 4.
                ArrayList largeFiles = scanner.getLargeFiles();
                if (largeFiles.size() != 0) {
                    ProcessInfo group = new ProcessInfo();
                    group.setPid(4);
                    group.setName(scanner.context.getString(StringResourceIds.storage_group_large));
                    long totalSize = 0L;
                    for (AppInfo item : (ArrayList<AppInfo>) largeFiles) {
                        totalSize = item.getSize() + totalSize;
                    }
                    group.setSize(totalSize);
                    scanner.groups.add(group);
                    scanner.groupItems.add(largeFiles);
                }
            } else if (step == 5L) {
                // Camera items form pid 5, the last group.
                ArrayList cameraItems = scanner.getCameraItems();
                if (cameraItems.size() != 0) {
                    ProcessInfo group = new ProcessInfo();
                    group.setPid(5);
                    group.setName(scanner.context.getString(StringResourceIds.storage_group_dcim));
                    long totalSize = 0L;
                    for (AppInfo item : (ArrayList<AppInfo>) cameraItems) {
                        totalSize = item.getSize() + totalSize;
                    }
                    group.setSize(totalSize);
                    scanner.groups.add(group);
                    scanner.groupItems.add(cameraItems);
                }
            }
        }
        // Called after the loop whether it ran to the end or broke out on scanStopped.
        scanner.scanListener.finish();
    }
}
