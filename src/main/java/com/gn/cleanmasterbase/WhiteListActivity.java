/*
 * Shows a list of apps loaded by an AppListManager, where each row can be selected and a button
 * acts on the selection. onCreate wires the action bar, views, listeners and adapter. It then
 * creates the manager around a fresh items list and a ScanResultCallback and calls loadApps.
 * refreshView and updateCleanButton redraw the list, the header count, the empty view and the
 * button label from the manager's counts. hasChecked and allChecked scan the items' selected
 * flags.
 */
package com.gn.cleanmasterbase;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.b.WhitelistDatabase;
import com.gn.cleanmasterbase.clean.AppInfoItem;
import com.gn.cleanmasterbase.clean.AppListManager;
import com.gn.cleanmasterbase.ui.ConfirmDialog;
import com.gn.cleanmasterbase.util.HtmlColors;

import java.util.ArrayList;

public class WhiteListActivity extends ActionBarActivity {

	ListView listView;
	ArrayList<AppInfoItem> items;
	WhiteListAdapter adapter;
	ProgressBar progressBar;
	private TextView headerTextView;
	private TextView emptyView;

	WhitelistDatabase whitelist;

	CheckBox selectAllCheckBox;

	Button cleanButton;

	AppListManager cleanManager;

	ConfirmDialog dialog;

	/**
	 * Built during construction, before onCreate runs, with this activity. onCreate attaches it to
	 * the select-all box.
	 */
	CompoundButton.OnCheckedChangeListener checkedChangeListener = new WhiteListCheckListener(WhiteListActivity.this);

	/**
	 * Method to refresh view.
	 */
	final void refreshView() {
		
		// Notify to list view.
		adapter.notifyDataSetChanged();

		// Update change button text.
		updateCleanButton();

		// If app count more than 0.
		if (cleanManager.getAppCount() > 0) {
			// Branches on the same count that fills the header below. The header is the label in
			// primary_text color followed by the count in usage_title_text color, both rendered
			// through Html.fromHtml; for example, "3" for three apps.
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}

		// Header text set.
		headerTextView.setText(Html.fromHtml(HtmlColors
				.wrapColor(WhiteListActivity.this,
						getString(StringResourceIds.list_header_app),
						ColorResourceIds.primary_text)
				+ HtmlColors
						.wrapColor(WhiteListActivity.this,
								cleanManager.getAppCount() + "",
								ColorResourceIds.usage_title_text)));
	}

	/**
	 * Method to update clean button text, set "delete".
	 */
	final void updateCleanButton() {

		// The count comes from cleanManager, not from items. With 2 selected the label becomes the
		// remove text followed by "(2)"; with none it is the plain remove text.
		int selectedCount = cleanManager.getSelectedCount();
		if (selectedCount == 0) {
			cleanButton.setText(getString(StringResourceIds.remove_button));
		} else {
			cleanButton.setText(getString(StringResourceIds.remove_button)
					+ "(" + selectedCount + ")");
		}
		// The select-all box is hidden while items is empty, so it cannot be ticked with nothing
		// to select.
		selectAllCheckBox.setVisibility(items.size() == 0 ? View.GONE
				: View.VISIBLE);
	}

	/**
	 * Is there any app selected?
	 * 
	 * @return true if any app is selected, false if none.
	 */
	final boolean hasChecked() {
		// Stops at the first selected item; an empty list gives false.
		for (AppInfoItem item : items) {
			if (item.selected) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Is all apps selected?
	 * 
	 * @return true if all apps selected, false if not.
	 */
	final boolean allChecked() {
		// Stops at the first unselected item. An empty list gives true, the opposite of hasChecked
		// on the same list.
		for (AppInfoItem item : items) {
			if (!item.selected) {
				return false;
			}
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ActionBar actionBar = getSupportActionBar();

		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

		View titleView = actionBar.getCustomView();

		TextView title = (TextView) titleView
				.findViewById(IdRes.custom_actionbar_title);

		ImageButton left = (ImageButton) titleView
				.findViewById(IdRes.custom_actionbar_leftbutton);

		left.setVisibility(View.VISIBLE);

		left.setImageResource(R.drawable.selector_actionbar_back);

		left.setOnClickListener(new BackClickListener(WhiteListActivity.this));

		// The database helper is created before the layout and does not depend on any view.
		whitelist = new WhitelistDatabase(this);

		setContentView(LayoutRes.activity_white_list);

		title.setText(getString(StringResourceIds.white_list_action_bar));

		progressBar = (ProgressBar) findViewById(IdRes.loading_progress);

		headerTextView = (TextView) findViewById(IdRes.list_header_left);

		emptyView = (TextView) findViewById(IdRes.layout_no_apps);

		cleanButton = (Button) findViewById(IdRes.clean_button);

		// Starts with the plain label; updateCleanButton adds the selected count once a selection
		// exists.
		cleanButton.setText(getString(StringResourceIds.remove_button));

		cleanButton.setOnClickListener(new DeleteClickListener(
				WhiteListActivity.this));

		selectAllCheckBox = (CheckBox) findViewById(IdRes.clean_checkbox);

		selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);

		dialog = new ConfirmDialog(WhiteListActivity.this,
				StyleIds.styled_dialog);

		listView = (ListView) findViewById(IdRes.layout_white_list);

		listView.setOnItemClickListener(new ItemClickListener(
				WhiteListActivity.this));

		adapter = new WhiteListAdapter(WhiteListActivity.this,
				getApplicationContext());

		// A new empty list, which is passed to AppListManager below along with the callback.
		items = new ArrayList<AppInfoItem>();

		listView.setAdapter(adapter);

		// cleanManager is never assigned before this point, so on a fresh instance the manager is
		// created and loadApps is called here.
		if (cleanManager == null) {

			cleanManager = new AppListManager(WhiteListActivity.this, items,
					new ScanResultCallback(WhiteListActivity.this));

			cleanManager.loadApps();
		}

	}

}
