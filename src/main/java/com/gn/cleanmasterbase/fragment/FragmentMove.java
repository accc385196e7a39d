/*
 * Lists installed-app size entries from an InstalledAppsScanner, with headers for the app count
 * and the total size. The scanner is created once per fragment and receives the shared items list
 * and a scan listener. refreshView then shows either the empty view or the list and redraws the
 * headers and adapter. After an activity result, entries are re-sorted and redrawn when the
 * scanner's flag is true. A package broadcast receiver and its filter are prepared for package
 * add, install and removal actions, and onDestroy unregisters the receiver.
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
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.ColorResourceIds;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.AppSizeEntry;
import com.gn.cleanmasterbase.clean.InstalledAppsScanner;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.util.ComparatorFactory;
import com.gn.cleanmasterbase.util.HtmlColors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FragmentMove extends FragmentClean {
	private TextView headerLeftView;
	private TextView headerRightView;
	private TextView emptyView;
	ListView listView;
	ProgressBar headerProgress;
	ProgressBar loadingProgress;
	InstalledAppsScanner cleaner;
	List<AppSizeEntry> items;
	private MoveListAdapter adapter;
	/**
	 * Created with the fragment, so it exists before onCreate builds the filter and before
	 * onDestroy tries to unregister it.
	 */
	BroadcastReceiver packageReceiver = new MovePackageReceiver(this);
	IntentFilter intentFilter;


	/**
	 * Sums entry sizes in a long. An empty list gives 0.
	 */
	final long getTotalSize() {
		long total = 0;
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			AppSizeEntry appsizeentry = (AppSizeEntry) iterator.next();
			total += appsizeentry.size;
		}

		return total;
	}

	final void updateHeaders(int appCount, long totalSize) {
		// Each header joins a label span in primary_text with a value span in usage_title_text.
		// For appCount 12, the left header ends with "12".
		headerLeftView.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(),
				getString(StringResourceIds.list_header_app), ColorResourceIds.primary_text)
				+ HtmlColors.wrapColor(getActivity(), appCount + "",
						ColorResourceIds.usage_title_text)));
		headerRightView.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(),
				getString(StringResourceIds.list_header_total), ColorResourceIds.primary_text)
				+ HtmlColors.wrapColor(getActivity(),
								StorageAnalyzer.formatSize(totalSize),
								ColorResourceIds.usage_title_text)));
	}

	public void startScan() {
		// The null check keeps a second call from creating another scanner or starting another
		// scan.
		if (cleaner == null) {
			cleaner = new InstalledAppsScanner(getActivity(), items,
					new MoveScanListener(this));
			cleaner.startScan();
		}
	}

	protected void refreshView(int appCount, long totalSize) {
		// With appCount 0, only the empty view is made visible, and the list keeps whatever
		// visibility it had.
		if (appCount > 0) {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
		updateHeaders(appCount, totalSize);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// Scans only on a fresh start. A restored fragment, with a non-null bundle, does not start
		// a scan here.
		if (bundle == null) {
			startScan();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Re-sorts with the grouped size comparator and redraws only when refreshStorageFlag
		// returns true. The request and result codes are ignored.
		if (isAdded() && cleaner != null && cleaner.refreshStorageFlag()) {
			// Sorting before refreshView makes the adapter redraw in the new order.
			Collections.sort(items, ComparatorFactory.newGroupedSizeComparator());
			refreshView(items.size(), getTotalSize());
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		adapter = new MoveListAdapter(this, getActivity());
		items = new ArrayList();
		// Package broadcasts carry a package: data URI, so the filter needs the "package" scheme
		// or none of these actions would match.
		intentFilter = new IntentFilter();
		intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
		intentFilter.addAction(Intent.ACTION_PACKAGE_INSTALL);
		intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		intentFilter.addDataScheme("package");
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup,
			Bundle bundle) {
		View view = layoutinflater.inflate(LayoutRes.fragment_move, viewgroup,
				false);
		headerLeftView = (TextView) view.findViewById(IdRes.list_header_left);
		headerRightView = (TextView) view.findViewById(IdRes.list_header_right);
		emptyView = (TextView) view.findViewById(IdRes.apps_no);
		loadingProgress = (ProgressBar) view.findViewById(IdRes.loading_progress);
		headerProgress = (ProgressBar) view.findViewById(IdRes.list_header_progress);
		listView = (ListView) view.findViewById(IdRes.apps_list);
		listView.setOnItemClickListener(new MoveItemClickListener(this));
		listView.setAdapter(adapter);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// unregisterReceiver throws when the receiver is not registered. The catch prints the
			// trace so onDestroy still completes.
			getActivity().unregisterReceiver(packageReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
