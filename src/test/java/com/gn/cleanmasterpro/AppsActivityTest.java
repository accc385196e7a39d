/*
 * Robolectric tests of the app manager screen in CleanAppsActivity, run against the fixture's
 * installed packages. They cover listing and selecting on the Apps tab, sorting from the
 * drop-down, uninstalling with and without the confirm dialog, following package broadcasts, and
 * the Move tab. Each test starts with install followed by open, which builds the activity and
 * waits until both the Apps and Move lists are visible. tearDown runs out the pending animations.
 * The helpers turn rows and views into strings so that assertions compare plain text.
 */
package com.gn.cleanmasterpro;

import static com.gn.cleanmasterpro.AppsFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;
import com.gn.cleanmasterbase.AppsActivity;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.fragment.FragmentApps;
import com.gn.cleanmasterbase.fragment.FragmentMove;
import com.gn.cleanmasterbase.ui.ConfirmDialog;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {
  private CleanAppsActivity activity;
  private View apps;
  private ListView list;

  @Before
  public void setUp() throws Exception {
    install();
    open();
  }

  @After
  public void tearDown() {
    finishAnimations();
  }

  private void open() throws Exception {
    // Builds a new activity on every call, so tests that finish the activity reopen through here
    // and rebind all three fields.
    activity = Robolectric.buildActivity(CleanAppsActivity.class).setup().get();
    apps = page(FragmentApps.class);
    list = (ListView) apps.findViewById(R.id.apps_list);
    View moves = page(FragmentMove.class).findViewById(R.id.apps_list);
    // The lists load asynchronously. Waiting on the Move list as well means tests that switch tabs
    // find it already loaded.
    idleUntil(() -> list.getVisibility() == View.VISIBLE && moves.getVisibility() == View.VISIBLE);
  }

  private View page(Class<?> type) {
    // The tab pages are found by fragment class. If no attached fragment matches, the method
    // throws with the class in the message.
    for (Fragment f : activity.getSupportFragmentManager().getFragments())
      if (type.isInstance(f)) return f.getView();
    throw new AssertionError(type);
  }

  private String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private void click(int position) {
    // Builds the row view itself and passes it in, so the click listener receives a real row view.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
  }

  private Intent resultOf(String action, String pkg) {
    // Takes the next activity the screen started and checks that it targets the package through a
    // package: URI. The intent is returned so the test can feed a result back.
    Intent sent = shadowOf(activity).getNextStartedActivity();
    assertEquals(action, sent.getAction());
    assertEquals("package:" + pkg, sent.getDataString());
    return sent;
  }

  @Test
  public void listsUserAppsByNameAndSelects() throws Exception {
    // Sys is missing because it is a system app. The order alpha, Beta shows that names sort
    // without regard to case.
    assertEquals(Arrays.asList("alpha", "Beta", "Delta", "Gamma"), labels());
    String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(NOW - DAY));
    // Beta's row holds the label, the formatted size, the install day taken from its APK's
    // modification time (NOW - DAY), and an empty last field.
    assertEquals("Beta|" + StorageAnalyzer.formatSize(3 * MB) + "|" + date + "|", row(list, 1));
    assertEquals("Apps: 4", text(apps, R.id.list_header_left));
    // 10 MB is alpha 1 + Beta 3 + Delta 4 + Gamma 2 MB; Sys's 5 MB is not counted.
    assertEquals("Total: " + StorageAnalyzer.formatSize(10 * MB), text(apps, R.id.list_header_right));

    // A click toggles one row, which gives Uninstall (1). The header checkbox then selects all
    // four.
    click(2);
    assertEquals("Uninstall (1)", text(apps, R.id.clean_button));
    ((CheckBox) apps.findViewById(R.id.clean_checkbox)).setChecked(true);
    assertEquals("Uninstall (4)", text(apps, R.id.clean_button));
    // Clicking row 2 again deselects it and clears the select-all checkbox, leaving 4 - 1 = 3.
    click(2);
    assertFalse(((CheckBox) apps.findViewById(R.id.clean_checkbox)).isChecked());
    assertEquals("Uninstall (3)", text(apps, R.id.clean_button));
    // totals above 2 GB on the Apps and the Move header
    activity.finish();
    add("com.t.big1", "Big1", 1600 * MB, NOW, 0, 0);
    add("com.t.big2", "Big2", 900 * MB, NOW, 0, 0);
    add("com.t.big3", "Big3", 400 * MB, NOW, 0, 0);
    open();
    String total = activity.getString(R.string.list_header_total);
    // 1600 + 900 + 400 = 2900 MB is added to both totals, which lifts each one above 2 GB (2048
    // MB).
    assertEquals(total + StorageAnalyzer.formatSize(10 * MB + 2900 * MB), text(apps, R.id.list_header_right));
    // The Move total starts at 6 MB (alpha 1 + Beta 3 + Gamma 2) because Delta is internal only.
    assertEquals(total + StorageAnalyzer.formatSize(6 * MB + 2900 * MB),
        text(page(FragmentMove.class), R.id.list_header_right));
  }

  private java.util.List<String> labels() {
    java.util.List<String> out = new java.util.ArrayList<>();
    // The first field of each row is the app label.
    for (String row : rows(list)) out.add(row.split("\\|")[0]);
    return out;
  }

  private void sortBy(int position) {
    // The sort filter is the right-hand button in the action bar's custom view, and it must be
    // visible before it is clicked.
    View filter = activity.getSupportActionBar().getCustomView().findViewById(R.id.custom_actionbar_rightbutton);
    assertEquals(View.VISIBLE, filter.getVisibility());
    filter.performClick();
    // dropdownMenu is a static field of AppsActivity, so the test reaches the dialog through the
    // class.
    assertTrue(AppsActivity.dropdownMenu.isShowing());
    ListView menu = (ListView) AppsActivity.dropdownMenu.findViewById(R.id.layout_dropmenu_list);
    // Checking that entry 2 reads Size pins down the positions: 2 is size, and the orders below
    // show that 1 is install time and 0 is name.
    assertEquals("Size", texts(menu.getAdapter().getView(2, null, menu)).get(0));
    // The item is clicked with a null view, and a pick must close the drop-down.
    menu.performItemClick(null, position, position);
    assertFalse(AppsActivity.dropdownMenu.isShowing());
  }

  @Test
  public void sortPicksReorderAndRepeatReverses() throws Exception {
    // a visit that ended on the move tab leaves the next visit's filter button working
    ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
    activity.finish();
    open();
    ((CheckBox) apps.findViewById(R.id.clean_checkbox)).setChecked(true);
    // Size order, largest first: Delta 4, Beta 3, Gamma 2, alpha 1 MB. The re-sort also clears the
    // selection, so the button loses its count.
    sortBy(2);
    assertEquals(Arrays.asList("Delta", "Beta", "Gamma", "alpha"), labels());
    assertFalse(((CheckBox) apps.findViewById(R.id.clean_checkbox)).isChecked());
    assertEquals("Uninstall ", text(apps, R.id.clean_button));
    // Picking the same entry again reverses the order.
    sortBy(2);
    assertEquals(Arrays.asList("alpha", "Gamma", "Beta", "Delta"), labels());
    // Install time, newest first: alpha (NOW), Beta (NOW - DAY), Gamma (NOW - 2 DAY), Delta (NOW -
    // 3 DAY). The second pick reverses it.
    sortBy(1);
    assertEquals(Arrays.asList("alpha", "Beta", "Gamma", "Delta"), labels());
    sortBy(1);
    assertEquals(Arrays.asList("Delta", "Gamma", "Beta", "alpha"), labels());
    // Here the first name pick gives the reverse of the opening order, and the second pick
    // restores it.
    sortBy(0);
    assertEquals(Arrays.asList("Gamma", "Delta", "Beta", "alpha"), labels());
    sortBy(0);
    assertEquals(Arrays.asList("alpha", "Beta", "Delta", "Gamma"), labels());
  }

  @Test
  public void uninstallsSelectedAndFollowsPackageBroadcasts() throws Exception {
    // With a single app selected, the button starts the system uninstall for it directly, without
    // a dialog.
    click(0);
    apps.findViewById(R.id.clean_button).performClick();
    Intent delete = resultOf(Intent.ACTION_DELETE, "com.t.alpha");
    // The package is removed before the OK result arrives, so the screen finds it gone when it
    // reacts.
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.t.alpha");
    shadowOf(activity).receiveResult(delete, Activity.RESULT_OK, null);
    assertEquals("alpha is uninstalled", ShadowToast.getTextOfLatestToast());
    assertEquals(Arrays.asList("Beta", "Delta", "Gamma"), labels());
    assertEquals("Apps: 3", text(apps, R.id.list_header_left));

    // three or more: a confirm dialog; Cancel unchecks them all and installs are still followed
    ((CheckBox) apps.findViewById(R.id.clean_checkbox)).setChecked(true);
    // With three apps selected, the click shows a ConfirmDialog instead of starting an uninstall.
    apps.findViewById(R.id.clean_button).performClick();
    ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
    assertTrue(texts(dialog.getWindow().getDecorView()).contains("Uninstall 3 apps?"));
    // No closes the dialog and starts nothing. The selection is cleared, so the button shows no
    // count.
    dialog.findViewById(R.id.layout_dialog_no).performClick();
    assertFalse(dialog.isShowing());
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertEquals("Uninstall ", text(apps, R.id.clean_button));

    add("com.t.epsilon", "Epsilon", 5 * MB, NOW, 0, 0);
    // The package: broadcast reaches the screen's receiver, and the list reloads asynchronously,
    // so the test waits for four rows.
    broadcast(Intent.ACTION_PACKAGE_ADDED, "com.t.epsilon");
    idleUntil(() -> list.getAdapter().getCount() == 4);
    // Epsilon is sorted by name between Delta and Gamma.
    assertEquals(Arrays.asList("Beta", "Delta", "Epsilon", "Gamma"), labels());
    // Removing Delta shows the uninstalled toast and brings the count back to 3.
    broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.t.delta");
    assertEquals("Delta is uninstalled", ShadowToast.getTextOfLatestToast());
    assertEquals("Apps: 3", text(apps, R.id.list_header_left));
  }

  @Test
  public void moveTabListsMovableAppsAndRereadsOnReturn() throws Exception {
    ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(1);
    View move = page(FragmentMove.class);
    ListView moves = (ListView) move.findViewById(R.id.apps_list);
    String internal = activity.getString(R.string.usage_internal_memory);
    // Only movable apps are listed: the two internal ones, larger first (Gamma 2 MB, alpha 1 MB),
    // and then Beta on SD. Delta, being internal only, does not appear.
    assertEquals(Arrays.asList("Gamma|" + StorageAnalyzer.formatSize(2 * MB) + "|" + internal,
        "alpha|" + StorageAnalyzer.formatSize(MB) + "|" + internal,
        "Beta|" + StorageAnalyzer.formatSize(3 * MB) + "|SD"), rows(moves));
    add("com.t.epsilon", "Epsilon", 5 * MB, NOW, 0, 0);
    broadcast(Intent.ACTION_PACKAGE_ADDED, "com.t.epsilon");
    idleUntil(() -> moves.getAdapter().getCount() == 4);
    // The new 5 MB app heads the internal group.
    assertTrue(row(moves, 0).startsWith("Epsilon|"));
    broadcast(Intent.ACTION_PACKAGE_REMOVED, "com.t.epsilon");
    assertEquals("Apps: 3", text(move, R.id.list_header_left));

    // Tapping a row opens the system app details page for that package.
    moves.performItemClick(null, 0, 0);
    Intent details = resultOf(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, "com.t.gamma");
    // Gamma is re-added with FLAG_EXTERNAL_STORAGE before the result arrives. Even a CANCELED
    // result makes the tab read the packages again, so Gamma now follows Beta on SD.
    add("com.t.gamma", "Gamma", 2 * MB, NOW, 0, android.content.pm.ApplicationInfo.FLAG_EXTERNAL_STORAGE);
    shadowOf(activity).receiveResult(details, Activity.RESULT_CANCELED, null);
    assertEquals(Arrays.asList("alpha", "Beta", "Gamma"),
        Arrays.asList(row(moves, 0).split("\\|")[0], row(moves, 1).split("\\|")[0], row(moves, 2).split("\\|")[0]));
    assertTrue(row(moves, 2).endsWith("|SD"));
  }
}
