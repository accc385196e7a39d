/*
 * Runs StorageAnalyzer on a temporary folder set up as mounted external storage. Each test creates
 * files of exact sizes, scans them, and compares the result groups found by pid. The scan fills
 * groups and items as parallel lists, with items.get(i) holding the entries of groups.get(i), and
 * reports its step count through start. Cleaning works on those same lists, removing deleted
 * entries and emptied groups. The last test checks the data, external and SD card totals read
 * through StatFs.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;

import com.gn.cleanmasterbase.clean.AppInfo;
import com.gn.cleanmasterbase.clean.ProcessInfo;
import com.gn.cleanmasterbase.clean.ProgressCallback;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.clean.ValueListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The scan and clean rules of StorageAnalyzer on a tree of temporary files as the storage root. */
@RunWith(RobolectricTestRunner.class)
public class StorageRulesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File root;
    private StorageAnalyzer analyzer;
    private final ArrayList<ProcessInfo> groups = new ArrayList<>();
    private final ArrayList<ArrayList<AppInfo>> items = new ArrayList<>();
    /**
     * Holds the step count from the scan's start callback.
     */
    private int max;

    @Before
    public void setUp() {
        root = tmp.getRoot();
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        // Storage is set mounted here; the last test switches to unmounted to see the SD figures
        // drop to zero.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private File file(String path, long length) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            // setLength gives the file its exact byte size without writing content.
            raf.setLength(length);
        }
        return f;
    }

    private void scan() throws Exception {
        analyzer = new StorageAnalyzer(RuntimeEnvironment.getApplication());
        // finish counts the latch down, and the test fails if that takes more than 20 seconds.
        final CountDownLatch done = new CountDownLatch(1);
        analyzer.prepareScan(true, groups, items, new ProgressCallback() {
            public void start(int m) { max = m; }
            public void advance(int progress) { }
            public void finish() { done.countDown(); }
        });
        analyzer.startScan();
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    /** The items of group pid, each as "name size paths" (paths relative to the root). */
    private List<String> group(int pid) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getPid() == pid) {
                for (AppInfo item : items.get(i)) {
                    List<String> paths = new ArrayList<>();
                    for (Object p : item.getPaths()) {
                        // Strips the root and its separator so paths read as relative; they are
                        // sorted so listing order does not matter.
                        paths.add(((String) p).substring(root.getPath().length() + 1));
                    }
                    java.util.Collections.sort(paths);
                    list.add(item.getPackageName() + " " + item.getSize() + " " + paths);
                }
            }
        }
        return list;
    }

    private String name(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void thumbnailAndLostFoldersCountAsCache() throws Exception {
        file("DCIM/.thumbnails/a", 10);
        file("DCIM/thumbs/b", 20);          // not hidden
        file(".Thumbdata/c", 30);           // any case
        file(".thumb2/d/e", 40);            // nested files count
        new File(root, ".thumbempty").mkdirs(); // size 0
        file(".cache/f", 50);               // no "thumb"
        file("Lost.Dir/g", 60);             // need not be hidden
        scan();
        // Gallery cache takes .thumbnails under DCIM (10). Hidden thumb folders elsewhere sum to
        // 30 + 40 = 70, and the empty one adds nothing to its list. Lost.Dir gives 60, so the
        // group totals 140.
        assertEquals(Arrays.asList(
                name(R.string.storage_child_gallery_cache) + " 10 [DCIM/.thumbnails]",
                name(R.string.storage_child_usage_thumbnail) + " 70 [.Thumbdata, .thumb2]",
                name(R.string.storage_child_lost) + " 60 [Lost.Dir]"), group(0));
        assertEquals(140, groups.get(0).getSize());
    }

    @Test
    public void appCacheTakesCacheLikeFoldersOfInstalledApps() throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.a";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.a";
        info.applicationInfo.nonLocalizedLabel = "App A";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        file("android/data/com.a/files/cache/x", 5);
        file("android/data/com.a/files/Cache/y", 7);     // case-sensitive
        file("android/data/com.a/catalog/z", 3);         // contains "log"
        file("android/data/com.a/tmp.bin", 9);           // a file, not a folder
        file("android/data/com.gone/cache/x", 11);       // not installed
        scan();
        // files/cache 5 plus catalog 3 make 8 bytes; Cache, tmp.bin and the folder of the
        // uninstalled com.gone add nothing.
        assertEquals(Arrays.asList("App A 8 [android/data/com.a/catalog, android/data/com.a/files/cache]"),
                group(1));
        // The item for com.a gives its label App A through getPackageName and the package through
        // getLabel.
        assertEquals("com.a", items.get(0).get(0).getLabel());
    }

    @Test
    public void emptyFoldersAndLargeFiles() throws Exception {
        new File(root, "empty").mkdirs();
        new File(root, ".hidden").mkdirs();
        new File(root, "Music").mkdirs();                // ignored name
        file("full/a", 1);
        file("exact", 10 << 20);                         // not over 10 MiB
        file("over", (10 << 20) + 1);
        file("Download/deep/er/big", 20 << 20);          // ignored folders are searched too
        scan();
        // Only the plain empty folder qualifies: .hidden and Music are skipped, and full holds a
        // file. Its size is the directory's own length.
        assertEquals(Arrays.asList("empty " + new File(root, "empty").length() + " [empty]"), group(3));
        // The threshold is 10 MiB, 10,485,760 bytes. Both big at 20 MiB and over at 10,485,761 are
        // listed in this order, while exact stays out.
        assertEquals(Arrays.asList("big " + (20 << 20) + " [Download/deep/er/big]",
                "over " + ((10 << 20) + 1) + " [over]"), group(4));
        // Files and folders outside ignored folders, plus six steps.
        assertEquals(6 + 6, max);
    }

    @Test
    public void cameraPhotosAndVideosAreSummedByExtension() throws Exception {
        file("DCIM/Camera/a.JPG", 10);
        file("DCIM/Camera/b.jpeg", 20);
        file("DCIM/Camera/c.3gp", 40);
        file("DCIM/Camera/d.txt", 80);
        file("DCIM/Camera/sub/e.jpg", 160);              // only directly in Camera
        scan();
        // a.JPG and b.jpeg count as images whatever the case, 10 + 20 = 30. c.3gp is video at 40.
        // d.txt and anything in sub are left out, and neither item records paths.
        assertEquals(Arrays.asList(name(R.string.storage_child_camera_image) + " 30 []",
                name(R.string.storage_child_camera_video) + " 40 []"), group(5));
    }

    @Test
    public void cleanDeletesSelectedPathsAndReportsTheFreedTotal() throws Exception {
        file("LOST.DIR/a/b", 100);
        file(".thumbnails/c", 200);
        new File(root, "empty").mkdirs();
        long emptyLength = new File(root, "empty").length();
        scan();
        // Select the lost folder and the empty folder, leave the thumbnails.
        items.get(0).get(1).setSelected(true);
        // items.get(0) is the cache group, where index 1 is the lost folder after the thumbnails;
        // items.get(1) holds the empty folder.
        items.get(1).get(0).setSelected(true);
        // The clean task then runs its background work inline on this thread, and the idle
        // delivers what it posts to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        final List<Object> reported = new ArrayList<>();
        analyzer.startClean(new ValueListener() {
            public void reportName(String name) { reported.add(name); }
            public void reportSize(long size) { reported.add(size); }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // LOST.DIR goes together with its subfolder a and file b, while the unselected thumbnail
        // stays.
        assertFalse(new File(root, "LOST.DIR").exists());
        assertFalse(new File(root, "empty").exists());
        assertTrue(new File(root, ".thumbnails/c").exists());
        // The first three reports are item names in any order, and the fourth is the freed total.
        // That total is the 100 bytes of b plus the lengths of LOST.DIR/a, LOST.DIR and empty, for
        // example 12,388 if each directory measures 4096.
        assertEquals(new HashSet<>(Arrays.asList("empty", name(R.string.storage_child_lost),
                name(R.string.storage_child_usage_thumbnail))), new HashSet<>(reported.subList(0, 3)));
        // Each folder is empty when deleted, and its length counts too.
        assertEquals(100 + 3 * emptyLength, reported.get(3));
        // The emptied group is gone; the cache group keeps its unselected item.
        assertEquals(1, groups.size());
        // The lost item left the cache group with its folder, so only the unselected 200-byte
        // thumbnails remain.
        assertEquals(1, items.get(0).size());
        assertEquals(200, items.get(0).get(0).getSize());
    }

    @Test
    public void statsComeFromTheStorageHoldingEachRoot() throws Exception {
        // The arguments are block count, free blocks and available blocks. At 4096 bytes a block,
        // the data total is 300 * 4096 = 1,228,800.
        ShadowStatFs.registerStats(root, 1000, 600, 500);
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 300, 200, 100);
        analyzer = new StorageAnalyzer(RuntimeEnvironment.getApplication());
        analyzer.refreshDataStats();
        analyzer.refreshExternalStats();
        assertEquals(300 * 4096L, analyzer.getDataTotal());
        assertEquals(1000 * 4096L, analyzer.getExtTotal());
        // Available uses the third figure, 500 blocks, not the free 600.
        assertEquals(500 * 4096L, analyzer.getExtAvailable());

        // A removable card as the primary storage is the SD card.
        ShadowEnvironment.setExternalStorageRemovable(root, true);
        ShadowEnvironment.setIsExternalStorageEmulated(false);
        analyzer = new StorageAnalyzer(RuntimeEnvironment.getApplication());
        analyzer.refreshExternalStats();
        analyzer.refreshSdStats();
        // Once the primary storage is removable and not emulated, it counts as the SD card: the
        // external total drops to 0 and its 1000 blocks move to the SD total.
        assertEquals(0, analyzer.getExtTotal());
        assertEquals(1000 * 4096L, analyzer.getSdTotal());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        // After unmounting, refreshExternalStats alone brings the SD total to 0.
        analyzer.refreshExternalStats();
        assertEquals(0, analyzer.getSdTotal());
    }
}
