/*
 * Shows items scanned by a ProcessCleaner in a selectable list. It has headers for app count and
 * total memory, a clean button whose label counts the checked items, and a check-all box.
 * Selection lives in each AppInfoItem.selected flag, which isAnyChecked, isAllChecked and
 * getCheckedCount read. refreshView updates the empty view, headers, adapter and button label
 * together. After an activity result, the cleaner's killSelected runs, and a non-empty result
 * refreshes the view and shows a toast. Once a scan exists, the host activity must be a
 * MemActivity, because startScan casts it.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.gn.cleanmasterbase.ColorResourceIds;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.MemActivity;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.StyleIds;
import com.gn.cleanmasterbase.clean.AppInfoItem;
import com.gn.cleanmasterbase.clean.ProcessCleaner;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.b.WhitelistDatabase;
import com.gn.cleanmasterbase.ui.ConfirmDialog;
import com.gn.cleanmasterbase.util.HtmlColors;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentMemory extends FragmentClean {
	private TextView headerLeftView;
	private TextView headerRightView;
	private TextView emptyView;
	ListView listView;
	Button cleanButton;
	ProgressBar headerProgress;
	ProgressBar loadingProgress;
	List items;
	MemoryAdapter adapter;
	ProcessCleaner cleaner;
	ConfirmDialog dialog;
	CheckBox checkBox;
	WhitelistDatabase whitelistDb;
	/**
	 * Built at field initialization, so it exists before onCreateView attaches it to the check
	 * box.
	 */
	CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckAllListener(
			this);

	final void updateCleanButton() {
		// With 3 checked items, the label becomes the button text followed by "(3)". With none
		// checked, it is the plain text.
		int count = getCheckedCount();
		if (count == 0)
			cleanButton.setText(getString(StringResourceIds.memory_button));
		else
			cleanButton.setText((new StringBuilder())
					.append(getString(StringResourceIds.memory_button))
					.append("(").append(count).append(")").toString());
	}

	final void updateHeaders(int appCount, long totalSize) {
		// getString and getActivity need an attached fragment, and there is no isAdded check here,
		// so callers must only call this while attached.
		headerLeftView.setText(Html.fromHtml(HtmlColors.wrapColor(
				getActivity(), getString(StringResourceIds.list_header_app),
				ColorResourceIds.primary_text)
				+ HtmlColors.wrapColor(getActivity(), appCount + "",
						ColorResourceIds.usage_title_text)));
		headerRightView
				.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(),
						getString(StringResourceIds.list_header_total),
						ColorResourceIds.primary_text)
						+ HtmlColors.wrapColor(getActivity(),
								StorageAnalyzer.formatSize(totalSize),
								ColorResourceIds.usage_title_text)));
	}

	final boolean isAnyChecked() {
		// Returns at the first selected item. An empty list gives false.
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			AppInfoItem appinfoitem = (AppInfoItem) iterator.next();
			if (appinfoitem.selected)
				return true;
		}

		return false;
	}

	final boolean isAllChecked() {
		// Returns false at the first unselected item. An empty list gives true, so an empty screen
		// counts as all checked.
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			AppInfoItem appinfoitem = (AppInfoItem) iterator.next();
			if (!appinfoitem.selected)
				return false;
		}

		return true;
	}

	/**
	 * Sums memorySize in a long. An empty list gives 0.
	 */
	final long getTotalSize() {
		long total = 0;
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			AppInfoItem appinfoitem = (AppInfoItem) iterator.next();
			total += appinfoitem.memorySize;
		}

		return total;
	}

	private int getCheckedCount() {
		// Walks the same flags as isAnyChecked but counts every selected item. The result feeds
		// the clean button label.
		int count = 0;
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			AppInfoItem appinfoitem = (AppInfoItem) iterator.next();
			if (appinfoitem.selected) {
				count++;
			}
		}

		return count;
	}

	public void startScan() {
		// The first call creates the cleaner and scans. Later calls never rescan: once
		// loadingProgress is GONE, they only show the host's right action button again.
		if (cleaner == null) {
			cleaner = new ProcessCleaner(getActivity(), items,
					new MemoryScanListener(this));
			cleaner.scan();
		} else if (loadingProgress.getVisibility() == View.GONE) {
			((MemActivity) getActivity()).rightActionButton
					.setVisibility(View.VISIBLE);
		}
	}

	protected void refreshView(int appCount, long totalSize) {

		// The empty view follows items.size(), not the appCount argument.
		if (items.size() > 0) {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.VISIBLE);
		}
		updateHeaders(appCount, totalSize);
		adapter.notifyDataSetChanged();
		// Updated last so the count in the button label matches the refreshed selection.
		updateCleanButton();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request and result codes are ignored. Any result kills the selected entries, provided
		// the fragment is attached and a scan has created the cleaner.
		if (isAdded() && cleaner != null) {
			String freedSize = cleaner.killSelected();
			if (!freedSize.equals("")) {
				// The count and total are recomputed from the list after killing, using
				// items.size() and getTotalSize() instead of values passed in.
				refreshView(items.size(), getTotalSize());
				Toast.makeText(
						getActivity(),
						(new StringBuilder()).append(freedSize)
								.append(getString(StringResourceIds.memory_free))
								.toString(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Created in onCreate because these need the activity context. The dialog uses the
		// styled_dialog theme.
		whitelistDb = new WhitelistDatabase(getActivity());
		dialog = new ConfirmDialog(getActivity(), StyleIds.styled_dialog);
		items = new ArrayList();
		adapter = new MemoryAdapter(this, getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater,
			ViewGroup viewgroup, Bundle bundle) {
		View view = layoutinflater.inflate(LayoutRes.fragment_memory,
				viewgroup, false);
		headerLeftView = (TextView) view
				.findViewById(IdRes.list_header_left);
		headerRightView = (TextView) view
				.findViewById(IdRes.list_header_right);
		emptyView = (TextView) view.findViewById(IdRes.mem_clean_nomem);
		loadingProgress = (ProgressBar) view
				.findViewById(IdRes.loading_progress);
		headerProgress = (ProgressBar) view
				.findViewById(IdRes.list_header_progress);
		listView = (ListView) view.findViewById(IdRes.process_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));
		listView.setOnItemLongClickListener(new MemoryItemLongClickListener(
				this));
		cleanButton = (Button) view.findViewById(IdRes.clean_button);
		cleanButton.setText(getString(StringResourceIds.memory_button));
		cleanButton.setOnClickListener(new ReleaseClickListener(this));
		checkBox = (CheckBox) view.findViewById(IdRes.clean_checkbox);
		// The check-all listener is attached after the view is built, and the box keeps its
		// inflated initial state.
		checkBox.setOnCheckedChangeListener(checkedChangeListener);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Only a dialog that is currently showing is cancelled.
		if (dialog != null && dialog.isShowing()) {
			dialog.cancel();
		}

	}

}
