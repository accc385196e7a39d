/*
 * Shows cache entries found by a CacheCleaner in a list, with a header giving the app count and
 * the total size, and a clean button. The cleaner is created once per fragment instance. It
 * receives the shared items list and a scan callback bound to this fragment. refreshView then
 * redraws the empty view, the headers and the adapter from the counts passed in. A scan starts in
 * onActivityCreated only when there is no saved state. Clearing starts from onActivityResult, and
 * onDestroy cancels the cleaner if one exists.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.ColorResourceIds;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.CacheCleaner;
import com.gn.cleanmasterbase.clean.CacheEntry;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.util.HtmlColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentCache extends FragmentClean {
	private TextView headerLeftView;
	private TextView headerRightView;
	private TextView emptyView;
	ListView listView;
	Button cleanButton;
	ProgressBar headerProgress;
	ProgressBar loadingProgress;
	/**
	 * Stays null until startScan runs. Once set, it blocks a second scan and is required for
	 * clearing in onActivityResult.
	 */
	CacheCleaner cacheCleaner;
	/**
	 * Created in onCreate and handed to the cleaner, so it must exist before startScan runs.
	 * getTotalSize reads its elements as CacheEntry objects.
	 */
	List items;
	private CacheListAdapter adapter;

	/**
	 * Adds the sizes in a long. An empty list gives 0.
	 */
	final long getTotalSize() {
		long total = 0L;
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			CacheEntry cacheentry = (CacheEntry) iterator.next();
			total += cacheentry.size;
		}

		return total;
	}

	/**
	 * The isAdded guard matters because getString
	 * needs an attached fragment and throws when the fragment is detached.
	 */
	final void updateHeaders(int appCount, long totalSize) {
		if (isAdded()) {
			// Each header joins two colored HTML spans: the label in primary_text and the value in
			// usage_title_text. For appCount 7, the left header is the app label followed by "7".
			headerLeftView.setText(Html
					.fromHtml(HtmlColors.wrapColor(getActivity(),
							getString(StringResourceIds.list_header_app),
							ColorResourceIds.primary_text)
							+ HtmlColors.wrapColor(getActivity(), appCount + "",
									ColorResourceIds.usage_title_text)));
			headerRightView
					.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(),
							getString(StringResourceIds.list_header_total),
							ColorResourceIds.primary_text)
							+ HtmlColors
									.wrapColor(
											getActivity(),
											StorageAnalyzer.formatSize(totalSize),
											ColorResourceIds.usage_title_text)));
		}
	}

	public void startScan() {
		// The null check turns repeated calls into a no-op, so one fragment instance creates at
		// most one cleaner and starts at most one scan.
		if (cacheCleaner == null) {
			cacheCleaner = new CacheCleaner(getActivity(), items,
					new CacheScanCallback(this));
			cacheCleaner.startScan();
		}
	}

	/**
	 * When appCount is 0, only the empty view is shown. The list's visibility is left as it was.
	 */
	protected void refreshView(int appCount, long totalSize) {
		if (appCount > 0) {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
		updateHeaders(appCount, totalSize);
		// Runs after the headers are updated, so the list redraws from the current items.
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// A non-null bundle means the fragment is being restored, so no new scan starts here.
		if (bundle == null) {
			startScan();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request and result codes are ignored. Any result starts clearing, but only while the
		// fragment is attached and after startScan has created the cleaner.
		if (isAdded() && cacheCleaner != null) {
			cacheCleaner.startClear(new CacheDeleteListener(this));
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The adapter is built from the fragment and activity before the items list exists.
		adapter = new CacheListAdapter(this, getActivity());
		items = new ArrayList();
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater,
			ViewGroup viewgroup, Bundle bundle) {
		View view = layoutinflater.inflate(LayoutRes.fragment_cache,
				viewgroup, false);
		headerLeftView = (TextView) view
				.findViewById(IdRes.list_header_left);
		headerRightView = (TextView) view
				.findViewById(IdRes.list_header_right);
		emptyView = (TextView) view.findViewById(IdRes.cache_clean_nocache);
		loadingProgress = (ProgressBar) view
				.findViewById(IdRes.loading_progress);
		headerProgress = (ProgressBar) view
				.findViewById(IdRes.list_header_progress);
		listView = (ListView) view.findViewById(IdRes.cache_list);
		listView.setOnItemClickListener(new CacheItemClickListener(this));
		listView.setAdapter(adapter);
		cleanButton = (Button) view.findViewById(IdRes.clean_button);
		// The button label comes from resources here, and the click listener receives the
		// fragment.
		cleanButton.setText(getString(StringResourceIds.cache_button));
		cleanButton.setOnClickListener(new CacheCleanClickListener(this));

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// A fragment destroyed before startScan has no cleaner, so nothing is cancelled.
		if (cacheCleaner != null) {
			cacheCleaner.cancel();
		}
	}

}
