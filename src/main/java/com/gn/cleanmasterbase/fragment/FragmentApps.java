/*
 * Lists installed apps with their sizes, lets the user tick apps and uninstall them one after
 * another, and sorts the list from a drop-down menu. An AppUninstallManager fills the shared apps
 * list once, and refreshCounts then updates the headers, the clean button, the empty-state text
 * and the host activity's right action button. Each uninstall comes back through onActivityResult,
 * using the list index as the request code. There it removes the app or clears its tick, then
 * starts the next selected uninstall or, when none is left, registers a package receiver. onCreate
 * resets the static sort flags in ComparatorFactory, which every comparator instance shares.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gn.cleanmasterbase.AppsActivity;
import com.gn.cleanmasterbase.ArrayResourceIds;
import com.gn.cleanmasterbase.ColorResourceIds;
import com.gn.cleanmasterbase.DropMenuAdapter;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.StyleIds;
import com.gn.cleanmasterbase.clean.AppSizeEntry;
import com.gn.cleanmasterbase.clean.AppUninstallManager;
import com.gn.cleanmasterbase.util.ComparatorFactory;
import com.gn.cleanmasterbase.util.HtmlColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentApps extends FragmentClean {
	/**
	 * The starting selection passed to the sort drop-down adapter in onCreateView.
	 */
	int sortIndex = 0;
	CheckBox cleanCheckBox;
	Button cleanButton;
	ListView listView;
	AppUninstallManager scanner;
	List<AppSizeEntry> apps;
	AppsAdapter adapter;
	com.gn.cleanmasterbase.ui.ConfirmDialog confirmDialog;
	private TextView headerLeft, headerRight;
	ProgressBar loadingProgress, headerProgress;
	private TextView noAppsText;
	/**
	 * Registered only in onActivityResult after the last uninstall in a chain finishes, using the
	 * filter that onCreate builds.
	 */
	BroadcastReceiver receiver = new AppsPackageReceiver(this);
	IntentFilter filter;
	DropMenuAdapter dropMenuAdapter;
	private AdapterView.OnItemClickListener sortItemClickListener;

	CompoundButton.OnCheckedChangeListener selectAllListener = new AppsSelectAllListener(this);

	/**
	 * totalSize is passed through StorageAnalyzer.formatSize.
	 */
	final void updateHeaders(int appCount, long totalSize) {
		headerLeft.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(), getString(StringResourceIds.list_header_app), ColorResourceIds.primary_text) + HtmlColors.wrapColor(getActivity(), appCount + "", ColorResourceIds.usage_title_text)));
		headerRight.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(), getString(StringResourceIds.list_header_total), ColorResourceIds.primary_text) + HtmlColors.wrapColor(getActivity(), com.gn.cleanmasterbase.clean.StorageAnalyzer.formatSize(totalSize), ColorResourceIds.usage_title_text)));
	}

	/**
	 * Returns true for an empty list, since no entry breaks the loop.
	 */
	final boolean allChecked() {
		boolean all = true;
		for (AppSizeEntry entry : apps) {
			if (!entry.selected) {
				all = false;
				break;
			}
		}
		return all;
	}

	/**
	 * The label gets a count suffix only when something is ticked: three ticked apps give the base
	 * text followed by "(3)". The select-all box is hidden while the list is empty.
	 */
	final void updateCleanButton() {
		int n = countChecked();
		if (n == 0) {
			cleanButton.setText(getString(StringResourceIds.apps_button));
		} else {
			cleanButton.setText(getString(StringResourceIds.apps_button) + "(" + n + ")");
		}

		if (apps.size() == 0) {
			cleanCheckBox.setVisibility(View.GONE);
		} else {
			cleanCheckBox.setVisibility(View.VISIBLE);
		}
	}

	final int countChecked() {
		int n = 0;
		for (AppSizeEntry entry : apps) {
			if (entry.selected)
				++n;
		}
		return n;
	}

	/**
	 * Adds up the size field of every entry. The result is what updateHeaders formats for the
	 * right header.
	 */
	final long totalSize() {
		long total = 0;
		for (AppSizeEntry entry : apps) {
			total += entry.size;
		}
		return total;
	}

	/**
	 * Unticks every entry but does not refresh the button or the list; callers must do that.
	 */
	final void clearChecked() {
		Iterator iterator = apps.iterator();
		while (iterator.hasNext()) {
			((AppSizeEntry) iterator.next()).selected = false;
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Loading starts only on a fresh creation, not when the fragment is restored from saved
		// state.
		if (savedInstanceState == null) {
			loadApps();
		}
	}

	/**
	 * The scanner is created once, but the drop-down adapter and sort listener are rebound to the
	 * activity's static menu on every call. They are null if this runs before onCreateView.
	 */
	public void loadApps() {
		if (scanner == null) {
			scanner = new AppUninstallManager(getActivity(), apps, new AppsLoadListener(this));
			scanner.startLoading();
		}
        AppsActivity.dropdownMenu.setAdapter(dropMenuAdapter);
        AppsActivity.dropdownMenu.setOnItemClickListener(sortItemClickListener);
	}

	/**
	 * The right action button is shown only when the activity's selectedTab is 0, but it is hidden
	 * whenever the list is empty.
	 */
	protected void refreshCounts(int appCount, long totalSize) {
		if (appCount > 0) {
			if (((AppsActivity) getActivity()).selectedTab == 0) {
				((AppsActivity) getActivity()).rightActionButton.setVisibility(View.VISIBLE);

			}
			noAppsText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			((AppsActivity) getActivity()).rightActionButton.setVisibility(View.GONE);
			noAppsText.setVisibility(View.VISIBLE);
		}
		updateCleanButton();
		updateHeaders(appCount, totalSize);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Does nothing before onCreateView has set loadingProgress, or while that bar is still visible
	 * during loading.
	 */
	public void updateRightButton() {
		if (loadingProgress == null) {
			return;
		}
		if (loadingProgress != null) {
			if (loadingProgress.getVisibility() != View.GONE) {
				return;
			}
		}
		if (apps.size() > 0) {
			((AppsActivity) getActivity()).rightActionButton.setVisibility(View.VISIBLE);
		} else {
			((AppsActivity) getActivity()).rightActionButton.setVisibility(View.GONE);
		}
	}

	/**
	 * requestCode is the list position of the app whose uninstall screen just closed. A null from
	 * findMissingName leaves the app in place with its tick cleared; otherwise the app is removed
	 * and a toast names it.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (isAdded()) {
			if (scanner != null) {
				// Guards the index before apps.get and apps.remove.
				if (requestCode < apps.size()) {
					String uninstalledPkg = scanner.findMissingName(requestCode);
					if (uninstalledPkg == null) {
						apps.get(requestCode).selected = false;
					} else {
						apps.remove(requestCode);
						Toast.makeText(getActivity(), uninstalledPkg + getString(StringResourceIds.apps_is_uninstalled), Toast.LENGTH_SHORT).show();
					}
					refreshCounts(apps.size(), totalSize());

					// A result other than -1 is passed to scanner.uninstall, so uninstalls run one
					// after another through this callback. -1 ends the chain and registers the
					// package receiver.
					int index = scanner.indexOfSelected(requestCode);
					if (index != -1) {
						scanner.uninstall(this, index);
					} else {
						getActivity().registerReceiver(receiver, filter);
					}
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The order flags are static, so this resets the sort direction for every comparator of
		// these three kinds in the process, not just this fragment's.
		ComparatorFactory.setNameOrder(false);
		ComparatorFactory.setTimeOrder(false);
		ComparatorFactory.setSizeOrder(false);
		adapter = new AppsAdapter(this, getActivity());
		apps = new ArrayList();
		// Matches package add, install and remove broadcasts; the package data scheme is needed
		// because these intents carry a package URI.
		filter = new IntentFilter();
		filter.addAction(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_apps, container, false);
		headerLeft = (TextView) view.findViewById(IdRes.list_header_left);
		headerRight = (TextView) view.findViewById(IdRes.list_header_right);
		noAppsText = (TextView) view.findViewById(IdRes.apps_no);
		loadingProgress = (ProgressBar) view.findViewById(IdRes.loading_progress);
		headerProgress = (ProgressBar) view.findViewById(IdRes.list_header_progress);
		listView = (ListView) view.findViewById(IdRes.apps_list);
		listView.setOnItemClickListener(new AppsItemClickListener(this));
		listView.setAdapter(adapter);
		cleanButton = (Button) view.findViewById(IdRes.clean_button);
		cleanButton.setText(getString(StringResourceIds.apps_button));
		cleanButton.setOnClickListener(new AppsUninstallClickListener(this));
		cleanCheckBox = (CheckBox) view.findViewById(IdRes.clean_checkbox);
		cleanCheckBox.setOnCheckedChangeListener(selectAllListener);
		confirmDialog = new com.gn.cleanmasterbase.ui.ConfirmDialog(getActivity(), StyleIds.styled_dialog);
		dropMenuAdapter = new DropMenuAdapter(getActivity(), ArrayResourceIds.drop_menu_sort_group, sortIndex);
		sortItemClickListener = new AppsSortItemClickListener(this);

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels a still-visible dialog so it does not outlive the fragment.
		if (confirmDialog != null) {
			if (confirmDialog.isShowing()) {
				confirmDialog.cancel();
			}
		}

		// The receiver is registered only at the end of an uninstall chain, so unregistering can
		// throw; the catch absorbs that.
		try {
			getActivity().unregisterReceiver(receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
