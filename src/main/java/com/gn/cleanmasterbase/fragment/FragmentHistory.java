/*
 * A fragment page that lists history sources (browser, Play, Gmail, maps, frequent use, clipboard
 * and others) that can be cleared. The constructor creates one reusable HistoryEntry per source
 * and a HistoryHandler. buildEntries puts them into selected in a fixed order, loadEntrySizes
 * fills their summaries, and clearSelectedEntries clears each ticked source by its position in
 * that order. The first six positions are cleared in code and start ticked; the last four are
 * flagged manual, and the loops that stop at size minus 4 leave them out. onPageSelected, also run
 * from onResume, starts the loader thread while selected is empty.
 */
package com.gn.cleanmasterbase.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.a.a.b.a_2;
import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.data.BrowserHistory;
import com.gn.cleanmasterbase.data.ClipboardHistory;
import com.gn.cleanmasterbase.data.GmailHistory;
import com.gn.cleanmasterbase.data.HistoryEntry;
import com.gn.cleanmasterbase.data.MapHistory;
import com.gn.cleanmasterbase.data.PlayHistory;
import com.gn.cleanmasterbase.data.UsageStore;
import com.gn.cleanmasterbase.ui.StyledDialog;

import java.util.ArrayList;
import java.util.List;

public class FragmentHistory extends FragmentClean
{
	Activity activity;
	ListView historyList;
	HistoryAdapter adapter;
	a_2 wrapperAdapter;
	Button cleanButton;
	CheckBox cleanCheckBox;
	ProgressBar loadingProgress;
	StyledDialog dialog;

	List selected;
	HistoryEntry browserEntry;
	HistoryEntry clipboardEntry;
	HistoryEntry downloadEntry;
	HistoryEntry googleSearchEntry;
	HistoryEntry chromeEntry;
	HistoryEntry youtubeSearchEntry;
	HistoryEntry searchEntry;
	HistoryEntry playEntry;
	HistoryEntry gmailEntry;
	HistoryEntry mapEntry;
	HistoryEntry frequentEntry;

	CompoundButton.OnCheckedChangeListener checkListener = new HistoryCheckListener(this);

	Handler handler;

	public FragmentHistory()
	{
		selected = new ArrayList();
		browserEntry = new HistoryEntry();
		clipboardEntry = new HistoryEntry();
		downloadEntry = new HistoryEntry();
		googleSearchEntry = new HistoryEntry();
		chromeEntry = new HistoryEntry();
		youtubeSearchEntry = new HistoryEntry();
		searchEntry = new HistoryEntry();
		playEntry = new HistoryEntry();
		gmailEntry = new HistoryEntry();
		mapEntry = new HistoryEntry();
		frequentEntry = new HistoryEntry();

		handler = new HistoryHandler(this);
	}

	/**
	 * Checks only the first size minus 4 entries; with the ten built entries that is indices 0 to
	 * 5, and a list of four or fewer gives false.
	 */
	final boolean hasSelectedEntry()
	{
		boolean selectedEntry = false;

		for (int index = 0; index < selected.size() - 4; index++)
		{
			if (((HistoryEntry) selected.get(index)).checked)
			{
				selectedEntry = true;
				break;
			}
		}
		return selectedEntry;
	}

	/**
	 * Same range as hasSelectedEntry: returns false at the first unticked entry, and an empty
	 * range gives true.
	 */
	final boolean allEntriesSelected()
	{
		boolean allSelected = false;

		for (int index = 0; index < selected.size() - 4; index++)
		{
			if (((HistoryEntry) selected.get(index)).checked)
			{
				continue;
			}
			else
			{
				return allSelected;
			}
		}

		allSelected = true;
		return allSelected;
	}

	/**
	 * The order here is the index map used by clearSelectedEntries: 0 browser, 1 Play, 2 Gmail, 3
	 * map, 4 frequent, 5 clipboard. Reordering or inserting entries changes which source each
	 * index clears. The same entry objects are reused, so a rebuild resets the six ticks but
	 * leaves the manual entries' ticks as they were. Uses the activity field, so onCreateView must
	 * have run first.
	 */
	final void buildEntries()
	{
		selected.clear();

		browserEntry.icon = activity.getResources().getDrawable(R.drawable.history_browser);
		browserEntry.title = this.getString(R.string.history_browser);
		browserEntry.checked = true;
		selected.add(browserEntry);

		playEntry.icon = activity.getResources().getDrawable(R.drawable.history_play);
		playEntry.title = this.getString(R.string.history_play);
		playEntry.checked = true;
		selected.add(playEntry);

		gmailEntry.icon = activity.getResources().getDrawable(R.drawable.history_gmail);
		gmailEntry.title = this.getString(R.string.history_gmail);
		gmailEntry.checked = true;
		selected.add(gmailEntry);

		mapEntry.icon = activity.getResources().getDrawable(R.drawable.history_map);
		mapEntry.title = this.getString(R.string.history_google_map);
		mapEntry.checked = true;
		selected.add(mapEntry);

		frequentEntry.icon = activity.getResources().getDrawable(R.drawable.history_frequently);
		frequentEntry.title = this.getString(R.string.history_frequent);
		frequentEntry.checked = true;
		selected.add(frequentEntry);

		clipboardEntry.icon = activity.getResources().getDrawable(R.drawable.history_clipboard);
		clipboardEntry.title = this.getString(R.string.history_clipboard);
		clipboardEntry.checked = true;
		selected.add(clipboardEntry);

		googleSearchEntry.icon = activity.getResources().getDrawable(R.drawable.history_googlesearch);
		googleSearchEntry.title = this.getString(R.string.history_google_search);
		googleSearchEntry.manual = true;
		selected.add(googleSearchEntry);

		youtubeSearchEntry.icon = activity.getResources().getDrawable(R.drawable.history_youtubesearch);
		youtubeSearchEntry.title = this.getString(R.string.history_youtube);
		youtubeSearchEntry.manual = true;
		selected.add(youtubeSearchEntry);

		chromeEntry.icon = activity.getResources().getDrawable(R.drawable.history_chrome);
		chromeEntry.title = this.getString(R.string.history_chrome);
		chromeEntry.manual = true;
		selected.add(chromeEntry);

		downloadEntry.icon = activity.getResources().getDrawable(R.drawable.history_download);
		downloadEntry.title = this.getString(R.string.history_download);
		downloadEntry.manual = true;
		selected.add(downloadEntry);
	}

	/**
	 * Posts HistoryLoadingRunnable to the UI thread first, then queries each counted source and
	 * appends the records label to its count. Clipboard and the four manual entries get no summary
	 * here. Relies on the activity field being set.
	 */
	final void loadEntrySizes()
	{
		getActivity().runOnUiThread(new HistoryLoadingRunnable(this));

		browserEntry.summary = BrowserHistory.countBookmarks(activity) +
				BrowserHistory.countHistory(activity) +
				this.getString(R.string.history_records);

		playEntry.summary = PlayHistory.count(activity) +
				this.getString(R.string.history_records);

		gmailEntry.summary = GmailHistory.count(activity) +
				this.getString(R.string.history_records);

		mapEntry.summary = MapHistory.count(activity) +
				this.getString(R.string.history_records);

		frequentEntry.summary = UsageStore.getFrequentCount(activity) +
				this.getString(R.string.history_records);
	}

	/**
	 * Walks indices 0 to size minus 5 and clears each ticked source by its position from
	 * buildEntries. The browser clear is posted to the UI thread; the others run on the calling
	 * thread. Each cleared entry is then unticked, so a second call does nothing until the user
	 * ticks again.
	 */
	final void clearSelectedEntries()
	{
		for (int i = 0; i < selected.size() - 4; i++)
		{
			if (((HistoryEntry) selected.get(i)).checked)
			{
				if (i == 0)
				{
					getActivity().runOnUiThread(new HistoryBrowserClearRunnable(this));
				}
				else if (i == 1)
				{
					PlayHistory.clear(activity);
				}
				else if (i == 2)
				{
					GmailHistory.clear(activity);
				}
				else if (i == 3)
				{
					MapHistory.clear(activity);
				}
				else if (i == 4)
				{
					UsageStore.clearFrequent(activity);
				}
				else if (i == 5)
				{
					ClipboardHistory.clear(activity);
				}

				((HistoryEntry) selected.get(i)).checked = false;
			}
		}
	}

	/**
	 * Counts ticks over all entries, manual ones included; 6 ticked gives the label followed by
	 * "(6)".
	 */
	final void updateCleanButton()
	{
		int checked = countSelectedEntries();

		if (checked == 0)
		{
			cleanButton.setText(getString(R.string.history_button));
		}
		else
		{
			cleanButton.setText(getString(R.string.history_button) + "(" + checked + ")");
		}
	}

	private int countSelectedEntries()
	{
		int selectedCount = 0;
		for (Object selectedEntry : selected)
		{
			if (((HistoryEntry) selectedEntry).checked)
			{
				selectedCount++;
			}
		}

		return selectedCount;
	}

	/**
	 * selected stays empty until buildEntries fills it, so each call before that starts another
	 * loader thread; after that this does nothing.
	 */
	public void onPageSelected()
	{
		if (selected.size() <= 0)
		{
			new Thread(new HistoryLoadRunnable(this)).start();
		}
	}

	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		setRetainInstance(true);
	}

	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
	{
		View view = layoutinflater.inflate(R.layout.fragment_history, viewgroup, false);
		// Set here, not in onCreate: the retained instance gets a new activity on each rotation.
		activity = getActivity();

		historyList = (ListView) view.findViewById(R.id.history_list);
		historyList.setOnItemClickListener(new HistoryItemClickListener(this));

		adapter = new HistoryAdapter(this, getActivity());
		wrapperAdapter = new com.a.a.b.a.a(adapter);
		wrapperAdapter.a(historyList);
		historyList.setAdapter(wrapperAdapter);

		cleanButton = (Button) view.findViewById(R.id.clean_button);
		cleanButton.setText(getString(R.string.history_button));
		cleanButton.setOnClickListener(new HistoryCleanListener(this));

		loadingProgress = (ProgressBar) view.findViewById(R.id.loading_progress);
		cleanCheckBox = (CheckBox) view.findViewById(R.id.clean_checkbox);

		// Ticked before the listener is attached, so this initial state does not run it.
		cleanCheckBox.setChecked(true);
		cleanCheckBox.setOnCheckedChangeListener(checkListener);

		dialog = new StyledDialog(getActivity(), R.style.styled_dialog);

		return view;
	}

	public void onDestroy()
	{
		super.onDestroy();

		if (dialog != null && dialog.isShowing())
		{
			dialog.cancel();
		}
	}

	/**
	 * Every resume runs the page check, which starts loading only while no entries exist yet.
	 */
	public void onResume()
	{
		super.onResume();
		onPageSelected();
	}
}
