/*
 * Robolectric tests that point external storage at a JUnit temporary folder, fill it with files of
 * known sizes, then launch CleanSdActivity and drive its internal and SD tabs through the list
 * rows, the clean button and the dialogs. setUp fixes the storage root, and makeTree and install
 * build the data. open must run before any row helper: it builds a fresh activity, stores it in
 * the activity field and polls the main looper until the chosen tab's scan has hidden its progress
 * view. rows, row and tap read and click only the rows the list has laid out, and tap idles the
 * looper so each click's effects land before the next assertion.
 */
package com.gn.cleanmasterpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.gn.cleanmasterbase.fragment.FragmentStorageInternal;
import com.gn.cleanmasterbase.fragment.FragmentStorageSd;
import com.nineoldandroids.animation.ValueAnimator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The storage screen as the home grid opens it, over a tree of temporary files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StorageScreenTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Storage root for every test, and also the path whose StatFs figures the tests register.
     */
    private File root;
    /**
     * Set by each call to open, so after a second open it names the newest activity, not the first
     * one.
     */
    private CleanSdActivity activity;

    @Before
    public void setUp() {
        root = tmp.getRoot();
        // Redirecting Environment's external storage here makes every scan see only the files a
        // test creates, with the storage reported as mounted.
        ShadowEnvironment.setExternalStorageDirectory(root.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // nineoldandroids keeps its running animations in statics that outlive a test's looper.
        ValueAnimator.clearAllAnimations();
    }

    /**
     * Creates a file of the given length under root, making parent folders first; setLength gives
     * the size without the test writing any bytes.
     */
    private File file(String path, long length) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            raf.setLength(length);
        }
        return f;
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel is the label the package manager reports, which is the text the
        // app-cache row shows in the tests.
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private void waitFor(BooleanSupplier done) throws Exception {
        // Polls for up to 20 seconds of wall-clock time because the work being waited on finishes
        // outside the main looper. Each pass sleeps 5 ms, then idles the paused main looper so
        // posted results reach the views. Past the deadline the assertion fails with "timed out"
        // instead of hanging.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the screen and waits until the tab's scan has ended. */
    private View open(final Class<? extends Fragment> tab) throws Exception {
        // A new activity each call, so a test can open both tabs in turn. The fragment list is
        // searched again on every poll because the tab's fragment and its view may appear only
        // after later looper passes.
        activity = Robolectric.buildActivity(CleanSdActivity.class).setup().get();
        // One-slot array so the lambda can hand the view out; if several fragments match the
        // class, the last one in the manager's list wins.
        final View[] page = new View[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(f)) {
                    page[0] = f.getView();
                }
            }
            // Ready once the tab has a view and its loading_progress is GONE, which is the sign
            // used here that the scan has ended.
            return page[0] != null && page[0].findViewById(R.id.loading_progress).getVisibility() == View.GONE;
        });
        // One more idle so that work posted alongside hiding the progress view is applied before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return page[0];
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Titles of the rows the list shows, group headers and children in screen order. */
    private static List<String> rows(ExpandableListView list) {
        List<String> rows = new ArrayList<>();
        // getChildCount covers only the rows laid out on screen, which is why the class runs with
        // the tall h2000dp qualifier: every row of the test tree fits, so none is missed
        // off-screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView title = row.findViewById(R.id.storage_list_head_title);
            if (title == null) {
                title = row.findViewById(R.id.list_item_primary_storage);
            }
            rows.add(title == null ? "<placeholder>" : title.getText().toString());
        }
        return rows;
    }

    private View row(ExpandableListView list, String title) {
        List<String> rows = rows(list);
        // Fails with the full row list in the message when the title is absent; with duplicate
        // titles the first matching row is used.
        assertTrue(title + " in " + rows, rows.contains(title));
        return list.getChildAt(rows.indexOf(title));
    }

    private void tap(ExpandableListView list, String title) {
        View row = row(list, title);
        // performItemClick needs the row's flat position across groups and children, which
        // getPositionForView takes from the laid-out view.
        int pos = list.getPositionForView(row);
        list.performItemClick(row, pos, list.getItemIdAtPosition(pos));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File makeTree() throws Exception {
        // 500 available blocks of Robolectric's default 4096-byte block make 2,048,000 bytes,
        // which the header shows as 1.95MB.
        ShadowStatFs.registerStats(root, 1000, 600, 500);
        // The three cache children sum to 100 + 200 + 300 = 600 bytes, the cache group's total.
        file("DCIM/.thumbnails/t1", 100);
        file(".thumbcache/t2", 200);
        file("LOST.DIR/x", 300);
        file("android/data/com.example.app/cache/c", 400);
        // com.gone.app is never installed, and only the installed package's cache appears as a row
        // under the app-cache group.
        file("android/data/com.gone.app/cache/c", 50);
        install("com.example.app", "Example");
        new File(root, "empty").mkdirs();
        file("DCIM/Camera/a.jpg", 1000);
        // 11 << 20 is 11,534,336 bytes. This file is the only row of the large-files group and is
        // returned for tests that delete it or look it up by name.
        return file("Movies/big.mkv", 11 << 20);
    }

    @Test
    public void scanListsEachGroupExpanded() throws Exception {
        makeTree();
        View page = open(FragmentStorageInternal.class);
        ExpandableListView list = page.findViewById(R.id.storage_list);

        assertEquals(View.GONE, page.findViewById(R.id.storage_clean_prompt).getVisibility());
        assertEquals("Free: " + "1.95MB", text(page, R.id.list_header_left));
        // Every group starts expanded, so each header is directly followed by its children;
        // Camera/a.jpg shows only as the camera-image row under the DCIM group, not by its file
        // name.
        assertEquals(Arrays.asList(
                activity.getString(R.string.storage_group_cache),
                activity.getString(R.string.storage_child_gallery_cache),
                activity.getString(R.string.storage_child_usage_thumbnail),
                activity.getString(R.string.storage_child_lost),
                activity.getString(R.string.storage_group_app_cache), "Example",
                activity.getString(R.string.storage_group_empty), "empty",
                activity.getString(R.string.storage_group_large), "big.mkv",
                activity.getString(R.string.storage_group_dcim),
                activity.getString(R.string.storage_child_camera_image)), rows(list));
        assertEquals("600bytes", text(row(list, activity.getString(R.string.storage_group_cache)),
                R.id.storage_list_head_total_size));
    }

    @Test
    public void absentOrEmptyStorageShowsThePrompts() throws Exception {
        // No files are created, so the internal tab finds nothing and shows the first prompt.
        ShadowStatFs.registerStats(root, 1000, 600, 500);
        View page = open(FragmentStorageInternal.class);
        assertEquals(activity.getString(R.string.storage_promt_1), text(page, R.id.storage_clean_prompt));
        // No card is mounted at the default SD paths.
        page = open(FragmentStorageSd.class);
        assertEquals(activity.getString(R.string.storage_promt_2), text(page, R.id.storage_clean_prompt));

        // The action bar is a custom view whose left button finishes the activity.
        View bar = activity.getSupportActionBar().getCustomView();
        assertEquals(activity.getString(R.string.btn_grid_sd), text(bar, R.id.custom_actionbar_title));
        bar.findViewById(R.id.custom_actionbar_leftbutton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void removableCardIsScannedOnTheSdTab() throws Exception {
        // Marking root as removable and not emulated makes the same folder count as a removable
        // card, so the tree is scanned on the SD tab.
        ShadowEnvironment.setExternalStorageRemovable(root, true);
        ShadowEnvironment.setIsExternalStorageEmulated(false);
        File big = makeTree();
        View page = open(FragmentStorageSd.class);
        assertTrue(rows(page.findViewById(R.id.storage_list)).contains(big.getName()));
        // A full card is scanned too.
        ShadowStatFs.registerStats(root, 1000, 0, 0);
        page = open(FragmentStorageSd.class);
        assertTrue(rows(page.findViewById(R.id.storage_list)).contains(big.getName()));
        // With root taken as the card, the internal tab shows the second prompt instead of a list.
        page = open(FragmentStorageInternal.class);
        assertEquals(activity.getString(R.string.storage_promt_2), text(page, R.id.storage_clean_prompt));
    }

    @Test
    public void tappingAHeaderClosesAndOpensItsGroupAnimated() throws Exception {
        makeTree();
        ExpandableListView list = open(FragmentStorageInternal.class).findViewById(R.id.storage_list);
        String cache = activity.getString(R.string.storage_group_cache);
        String lost = activity.getString(R.string.storage_child_lost);

        for (boolean opening : new boolean[] {false, true}) {
            View row = row(list, cache);
            // Position 0 is the cache group's header, the first row; the first pass closes the
            // group and the second reopens it.
            list.performItemClick(row, 0, list.getItemIdAtPosition(0));
            // While animating, the group's rows stand in one placeholder row.
            assertTrue(list.isGroupExpanded(0));
            assertEquals(1, list.getExpandableListAdapter().getChildrenCount(0));
            // idle must move the clock on by at least 300 ms, so the animation lasts that long
            // before the group takes its final state and its real rows return.
            long start = SystemClock.uptimeMillis();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(SystemClock.uptimeMillis() - start >= 300);
            assertEquals(opening, list.isGroupExpanded(0));
            assertEquals(opening, rows(list).contains(lost));
        }
    }

    @Test
    public void checkingRowsCountsThemOnTheButtonAndCameraRowOpensGallery() throws Exception {
        makeTree();
        View page = open(FragmentStorageInternal.class);
        ExpandableListView list = page.findViewById(R.id.storage_list);
        String button = activity.getString(R.string.storage_button);
        assertEquals(button, text(page, R.id.clean_button));

        // Checking LOST.DIR (300 bytes) and Example (400 bytes) gives 2 items and 300 + 400 = 700
        // bytes; tapping Example again unchecks it, leaving 1/300bytes.
        tap(list, activity.getString(R.string.storage_child_lost));
        tap(list, "Example");
        assertEquals(button + "(2/700bytes)", text(page, R.id.clean_button));
        tap(list, "Example");
        assertEquals(button + "(1/300bytes)", text(page, R.id.clean_button));

        // The camera-image row starts a view intent for the internal media images instead of
        // toggling a check, so the count stays at 1/300bytes.
        tap(list, activity.getString(R.string.storage_child_camera_image));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("content://media/internal/images/media", intent.getDataString());
        assertEquals(button + "(1/300bytes)", text(page, R.id.clean_button));
    }

    @Test
    public void cleanDeletesTheCheckedItemsAndShowsWhatWasFreed() throws Exception {
        File big = makeTree();
        // Runs AsyncTask work on the calling thread at once, so the clean finishes inside the
        // confirm click.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        View page = open(FragmentStorageInternal.class);
        ExpandableListView list = page.findViewById(R.id.storage_list);
        // Read before the clean, since the expected total needs it; File.length of a directory is
        // unspecified, so the figure comes from disk rather than a constant.
        long emptyLength = new File(root, "empty").length();
        tap(list, "big.mkv");
        tap(list, activity.getString(R.string.storage_child_lost));
        page.findViewById(R.id.clean_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(big.exists());
        assertFalse(new File(root, "LOST.DIR").exists());
        assertTrue(new File(root, "DCIM/.thumbnails/t1").exists());
        // The movie plus the LOST.DIR file plus the empty folder's length: the expected total
        // takes in that folder besides the two checked rows.
        long freed = (11 << 20) + 300 + emptyLength;
        assertEquals(com.gn.cleanmasterbase.clean.StorageAnalyzer.formatSize(freed)
                + activity.getString(R.string.storage_free), ShadowToast.getTextOfLatestToast());
        // The progress dialog is still the latest dialog: its text began with storage_is_deleting,
        // and it is closed once the clean ends.
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.layout_dialog_content)
                .startsWith(activity.getString(R.string.storage_is_deleting)));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        List<String> rows = rows(list);
        // The large group vanishes with its only child, while the unchecked thumbnail row stays.
        assertFalse(rows.contains(activity.getString(R.string.storage_group_large)));
        assertFalse(rows.contains(activity.getString(R.string.storage_child_lost)));
        assertTrue(rows.contains(activity.getString(R.string.storage_child_usage_thumbnail)));
        assertEquals(activity.getString(R.string.storage_button), text(page, R.id.clean_button));
    }

    @Test
    public void cancellingTheConfirmOrTheCleanKeepsTheFilesAndUnchecks() throws Exception {
        File big = makeTree();
        List<Runnable> queued = new ArrayList<>();
        // Tasks are only queued, so the progress dialog's button can be pressed before any clean
        // work starts.
        ShadowPausedAsyncTask.overrideExecutor(queued::add);
        View page = open(FragmentStorageInternal.class);
        ExpandableListView list = page.findViewById(R.id.storage_list);
        String button = activity.getString(R.string.storage_button);

        tap(list, "big.mkv");
        page.findViewById(R.id.clean_button).performClick();
        // Declining the confirm closes it and clears the check, so the button loses its count and
        // big.mkv must be tapped again below.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_no).performClick();
        assertEquals(button, text(page, R.id.clean_button));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tap(list, "big.mkv");
        page.findViewById(R.id.clean_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_yes).performClick();
        // The progress dialog's only button stops the clean before the task runs.
        ShadowDialog.getLatestDialog().findViewById(R.id.layout_dialog_yes).performClick();
        // Running the queued work only after the cancel shows that a stopped clean deletes
        // nothing.
        for (Runnable r : queued) {
            r.run();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(big.exists());
        assertEquals(activity.getString(R.string.storage_cancel), ShadowToast.getTextOfLatestToast());
        assertEquals(button, text(page, R.id.clean_button));
        assertTrue(rows(list).contains("big.mkv"));
    }
}
