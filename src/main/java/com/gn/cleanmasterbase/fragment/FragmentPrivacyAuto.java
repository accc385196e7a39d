/*
 * Shows six privacy record sources as selectable entries and clears the selected ones: browser,
 * Play, Gmail, Maps, frequent contacts and clipboard. startScan starts a background thread with
 * AutoLoadItemsRunnable only while the list is empty. loadCounts writes each source's record count
 * into the entry's packageName field as display text. clearSelected picks the source by list
 * position, so its branches depend on the exact order in which loadItems adds entries. Selection
 * is each AppEntry.selected flag, which hasChecked, isAllChecked and getCheckedCount read to drive
 * the clean button label.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.StyleIds;
import com.gn.cleanmasterbase.c.AppEntry;
import com.gn.cleanmasterbase.c.BrowserHistory;
import com.gn.cleanmasterbase.c.ClipboardUtil;
import com.gn.cleanmasterbase.c.GmailSuggestions;
import com.gn.cleanmasterbase.c.MapsSuggestions;
import com.gn.cleanmasterbase.c.VendingSuggestions;
import com.gn.cleanmasterbase.ui.ConfirmDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentPrivacyAuto extends FragmentClean {
	ListView listView;
	ProgressBar loadingProgress;
	Button cleanButton;
	CheckBox checkBox;
	AutoListAdapter adapter;
	ConfirmDialog dialog;
	
	List items;
	AppEntry browserHistory;
	AppEntry playHistory;
	AppEntry gmailHistory;
	AppEntry mapHistory;
	AppEntry frequentHistory;
	AppEntry clipboardHistory;
	AppEntry callHistory;
	AppEntry smsHistory;
	AppEntry appHistory;
	AppEntry calendarHistory;
	AppEntry locationHistory;
	CompoundButton.OnCheckedChangeListener checkedChangeListener;
	Handler handler;

	/**
	 * These are set in the constructor, so the list, the entries, the listener and the handler all
	 * exist before any lifecycle callback runs.
	 */
	public FragmentPrivacyAuto(){
		items = new ArrayList();
		browserHistory = new AppEntry();
		playHistory = new AppEntry();
		gmailHistory = new AppEntry();
		mapHistory = new AppEntry();
		frequentHistory = new AppEntry();
		clipboardHistory = new AppEntry();
		callHistory = new AppEntry();
		smsHistory = new AppEntry();
		appHistory = new AppEntry();
		calendarHistory = new AppEntry();
		locationHistory = new AppEntry();
		checkedChangeListener = new AutoCheckAllListener(this);
		handler = new AutoCleanHandler(this);
	}
	
	final boolean hasChecked() {
		// Returns at the first selected entry. An empty list gives false.
		for (int i = 0; i < items.size(); i++) {
			if (((AppEntry) items.get(i)).selected) {
				return true;
			}
		}

		return false;
	}

	final boolean isAllChecked() {
		// An empty list gives true, because no entry fails the check.
		for (int i = 0; i < items.size(); i++) {
			if (!((AppEntry) items.get(i)).selected) {
				return false;
			}
		}

		return true;
	}

	final void loadItems() {
		// Clearing first and reusing the same entry objects means a second call still leaves six
		// entries, not twelve. Each entry starts selected.
		items.clear();
		browserHistory.icon = getResources().getDrawable(
				R.drawable.history_browser);
		browserHistory.label = getString(StringResourceIds.history_browser);
		browserHistory.selected = true;
		items.add(browserHistory);

		playHistory.icon = getResources().getDrawable(R.drawable.history_play);
		playHistory.label = getString(StringResourceIds.history_play);
		playHistory.selected = true;
		items.add(playHistory);

		gmailHistory.icon = getResources().getDrawable(R.drawable.history_gmail);
		gmailHistory.label = getString(StringResourceIds.history_gmail);
		gmailHistory.selected = true;
		items.add(gmailHistory);

		mapHistory.icon = getResources().getDrawable(R.drawable.history_map);
		mapHistory.label = getString(StringResourceIds.history_google_map);
		mapHistory.selected = true;
		items.add(mapHistory);

		frequentHistory.icon = getResources().getDrawable(
				R.drawable.history_frequently);
		frequentHistory.label = getString(StringResourceIds.history_frequent);
		frequentHistory.selected = true;
		items.add(frequentHistory);

		clipboardHistory.icon = getResources().getDrawable(
				R.drawable.history_clipboard);
		clipboardHistory.label = getString(StringResourceIds.history_clipboard);
		clipboardHistory.selected = true;
		items.add(clipboardHistory);
	}

	final void loadCounts() {
		// runOnUiThread runs the runnable at once when called on the UI thread and otherwise
		// queues it, so it may run before the counts below are set.
		getActivity().runOnUiThread(new AutoLoadRecordsRunnable(this));
		// The count text is stored in packageName. The browser entry adds the history and search
		// counts, so 10 and 4 give "14" followed by the records suffix.
		browserHistory.packageName = BrowserHistory
				.getHistoryCount(getActivity())
				+ BrowserHistory.getSearchCount(getActivity())
				+ getString(StringResourceIds.history_records);
		playHistory.packageName = VendingSuggestions
				.getSuggestionCount(getActivity())
				+ getString(StringResourceIds.history_records);
		gmailHistory.packageName = GmailSuggestions
				.getSuggestionCount(getActivity())
				+ getString(StringResourceIds.history_records);
		mapHistory.packageName = MapsSuggestions
				.getSuggestionCount(getActivity())
				+ getString(StringResourceIds.history_records);
		// Only five entries get a count here. The clipboard entry keeps whatever packageName it
		// already had.
		frequentHistory.packageName = countContacts()
				+ getString(StringResourceIds.history_records);
	}

	final void clearSelected() {
		// Index i follows the order of loadItems: 0 browser, 1 Play, 2 Gmail, 3 Maps, 4 frequent
		// contacts, 5 clipboard. Reordering loadItems would clear the wrong source. Each cleared
		// entry is then deselected.
		for (int i = 0; i < items.size(); i++) {
			if (((AppEntry) items.get(i)).selected) {
				if (i == 0) {
					// Only the browser clear is routed through runOnUiThread. The other sources
					// are cleared on the calling thread.
					getActivity().runOnUiThread(new AutoClearDataRunnable(this));
				} else if (i == 1) {
					VendingSuggestions.clearSuggestions(getActivity());
				} else if (i == 2) {
					GmailSuggestions.clearSuggestions(getActivity());
				} else if (i == 3) {
					MapsSuggestions.clearSuggestions(getActivity());
				} else if (i == 4) {
					clearContactUsage();
				} else if (i == 5) {
					ClipboardUtil.clearText(getActivity());
				}

				((AppEntry) items.get(i)).selected = false;
			}
		}

	}

	final void updateCleanButton() {
		// With 2 checked entries, the label is the button text followed by "(2)".
		int count = getCheckedCount();
		if (count == 0) {
			cleanButton.setText(getString(StringResourceIds.history_button));
		} else {
			cleanButton.setText((new StringBuilder())
					.append(getString(StringResourceIds.history_button))
					.append("(").append(count).append(")").toString());
		}
	}

	private int getCheckedCount() {
		int count = 0;
		for (Iterator iterator = items.iterator(); iterator.hasNext();) {
			AppEntry appentry = (AppEntry) iterator.next();
			if (appentry.selected) {
				count++;
			}
		}

		return count;
	}

	private int countContacts() {
		Cursor cursor = null;
		int count = 0;

		try {
			// Queries the strequent contacts URI with the selection starred=0, then counts the
			// rows whose starred column is 0.
			cursor = getActivity().getContentResolver().query(
					ContactsContract.Contacts.CONTENT_STREQUENT_URI, null,
					"starred=0", null, null);
			if (cursor != null && cursor.getCount() > 0) {
				count = 0;
				int starredIndex = cursor.getColumnIndex("starred");

				while (cursor.moveToNext()) {
					if (cursor.getInt(starredIndex) == 0) {
						count++;
					}
				}

			}
		} catch (Exception exception) {
			// Any failure is printed, and the count reached so far is returned. The finally block
			// closes the cursor in every case.
			exception.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return count;
	}

	private void clearContactUsage() {
		try {
			// Below API 16, usage is reset by zeroing times_contacted and last_time_contacted on
			// contacts with a positive last_time_contacted. From API 16 on, usage is deleted
			// through DataUsageFeedback.DELETE_USAGE_URI.
			if (android.os.Build.VERSION.SDK_INT < 16) {
				ContentValues contentvalues = new ContentValues();
				contentvalues.put("times_contacted", Integer.valueOf(0));
				contentvalues.put("last_time_contacted", Integer.valueOf(0));
				getActivity().getContentResolver().update(
						ContactsContract.Contacts.CONTENT_URI, contentvalues,
						"last_time_contacted > 0", null);
			} else {
				getActivity().getContentResolver().delete(
						android.provider.ContactsContract.DataUsageFeedback.DELETE_USAGE_URI, null,
						null);
			}
		} catch (Exception exception) {
			// Any exception ends the method without any report to the caller.
			return;
		}
	}

	public void startScan() {
		// Loading starts only while the list is empty, so calls made after the items are loaded do
		// nothing.
		if (items.size() <= 0)
			(new Thread(new AutoLoadItemsRunnable(this))).start();
	}

	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// Called whether or not there is saved state. The empty-list check in startScan decides
		// whether loading runs.
		startScan();
	}

	@Override
	public View onCreateView(LayoutInflater layoutinflater,
			ViewGroup viewgroup, Bundle bundle) {
		View view = layoutinflater.inflate(
				LayoutRes.fragment_privacy_auto, viewgroup, false);
		listView = (ListView) view.findViewById(IdRes.history_list);
		listView.setOnItemClickListener(new AutoItemClickListener(this));
		adapter = new AutoListAdapter(this, getActivity());
		listView.setAdapter(adapter);
		cleanButton = (Button) view.findViewById(IdRes.clean_button);
		cleanButton.setText(getString(StringResourceIds.history_button));
		cleanButton.setOnClickListener(new AutoCleanClickListener(this));
		loadingProgress = (ProgressBar) view
				.findViewById(IdRes.loading_progress);
		checkBox = (CheckBox) view.findViewById(IdRes.clean_checkbox);
		// Checked before the listener is attached, so setting this initial state does not fire the
		// listener.
		checkBox.setChecked(true);
		checkBox.setOnCheckedChangeListener(checkedChangeListener);
		// A new dialog is created each time the view is created.
		dialog = new ConfirmDialog(getActivity(), StyleIds.styled_dialog);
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
