/*
 * A fragment page that lists calls for cleaning and shows a progress bar while they load. The
 * constructor creates a CallHandler bound to this fragment. The first onPageSelected gets the
 * UsageStore and starts CallLoadRunnable on a new thread. refreshView and updateCleanButton read
 * both calls and callStore, so they depend on that load having been started. onDestroy cancels the
 * dialog and closes the store.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import com.gn.cleanmasterbase.DropMenu;
import com.gn.cleanmasterbase.PrivacyActivity;
import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.data.CallItem;
import com.gn.cleanmasterbase.data.UsageStore;
import com.gn.cleanmasterbase.ui.StyledDialog;
import com.gn.cleanmasterbase.util.TextFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FragmentCall extends FragmentClean
{
	int dropMenuIndex = 0;
	Handler handler;
	private TextView headerLeft;
	private TextView noCallsView;
	ListView callList;
	Button cleanButton;
	CheckBox cleanCheckBox;
	UsageStore callStore;
	List calls;
	List selected;
	StyledDialog dialog;
	DropMenu dropMenu;
	private AdapterView.OnItemClickListener itemListener;

	// progress
	ProgressBar loadingProgress;
	CallAdapter adapter;
	com.a.a.a.a animationAdapter;
	com.a.a.b.a_2 wrapperAdapter;

	CompoundButton.OnCheckedChangeListener checkListener = new CallCheckListener(this);

	// MESSAGE HANDLER

	public FragmentCall()
	{
		this.handler = new CallHandler(this);
	}

	/**
	 * Sets callStore on the calling thread before the loader thread starts, so a non-null
	 * callStore marks that loading has begun and onPageSelected will not start it twice.
	 */
	private void loadCalls()
	{
		callStore = UsageStore.getInstance(getActivity());

		new Thread(new CallLoadRunnable(this)).start();
	}

	/**
	 * A null list gives false; otherwise the first checked call returns true, and an empty list
	 * also gives false.
	 */
	final boolean hasCheckedCall()
	{
		if (calls != null)
		{
			Iterator iterator = calls.iterator();

			CallItem callItem = null;
			do
			{
				if (!iterator.hasNext())
				{
					return false;
				}
				callItem = (CallItem) iterator.next();
			} while (!callItem.checked);

			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * An empty list gives true, since no unchecked call is found.
	 */
	final boolean allCallsChecked()
	{
		for (CallItem callItem : (List<CallItem>)calls)
		{
			if (!callItem.checked)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * The count comes from callStore, so this needs loadCalls to have run first; 5 gives the label
	 * followed by "(5)". The select-all box is hidden while there are no calls.
	 */
	final void updateCleanButton()
	{
		int count = callStore.getSelectedCount();

		if (count == 0)
		{
			cleanButton.setText(getString(R.string.log_button));
		}
		else
		{
			cleanButton.setText(getString(R.string.log_button) + "(" + count + ")");
		}

		cleanCheckBox.setVisibility(calls.size() == 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * The first call starts loading. Later calls show the shared menu button only once the
	 * progress bar is gone. The drop menu and item listener are created in onCreateView, so this
	 * must follow it.
	 */
	public void onPageSelected()
	{
		if (callStore == null)
		{
			loadCalls();
		}
		else
		{
			if (this.loadingProgress.getVisibility() == View.GONE)
			{
				PrivacyActivity activity = (PrivacyActivity) getActivity();
				PrivacyActivity.menuButton.setVisibility(View.VISIBLE);
			}
		}

		PrivacyActivity.actionBarMenu.setDropMenu(dropMenu);
		PrivacyActivity.actionBarMenu.setOnItemClickListener(itemListener);
	}

	/**
	 * Swaps the empty-state text and the list by call count, updates the button, then writes the
	 * header label and count in two colors; 0 calls shows the empty text and "0".
	 */
	protected void refreshView()
	{
		adapter.notifyDataSetChanged();

		if (calls.size() == 0)
		{
			noCallsView.setVisibility(View.VISIBLE);
			callList.setVisibility(View.GONE);
		}
		else
		{
			noCallsView.setVisibility(View.GONE);
			callList.setVisibility(View.VISIBLE);
		}

		updateCleanButton();

		String firstLine = getString(R.string.call_header_1);
		String secondLine = calls.size() + "";

		headerLeft.setText(Html.fromHtml(TextFormatter.colorize(getActivity(), firstLine, R.color.primary_text)
			+ TextFormatter.colorize(getActivity(), secondLine, R.color.usage_title_text)));
	}

	/**
	 * Redraws after any returned activity, whatever the request or result code.
	 */
	public void onActivityResult(int i, int i1, Intent intent)
	{
		super.onActivityResult(i, i1, intent);
		refreshView();
	}

	public void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		// The retained instance keeps the lists across configuration changes. onCreateView
		// rebuilds the views and the adapter, which takes the current activity.
		setRetainInstance(true);
		calls = new ArrayList();
		selected = new ArrayList();
	}

	public View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
	{
		View view = layoutinflater.inflate(R.layout.fragment_call, viewgroup, false);

		headerLeft = (TextView) view.findViewById(R.id.list_header_left);
		noCallsView = (TextView) view.findViewById(R.id.call_nocall);

		loadingProgress = (ProgressBar) view.findViewById(R.id.loading_progress);

		callList = (ListView) view.findViewById(R.id.call_list);
		callList.setOnItemClickListener(new CallItemClickListener(this));
		// CallAdapter takes the current activity, so it is rebuilt with each new view while the
		// retained lists stay.
		adapter = new CallAdapter(this, getActivity());
		wrapperAdapter = new com.a.a.b.a.a(adapter);
		animationAdapter = new com.a.a.a.a(wrapperAdapter, new CallDismissCallback(this));
		animationAdapter.a(callList);
		callList.setAdapter(animationAdapter);

		cleanButton = (Button) view.findViewById(R.id.clean_button);
		cleanButton.setText(getString(R.string.log_button));
		cleanButton.setOnClickListener(new CallCleanListener(this));

		cleanCheckBox = (CheckBox) view.findViewById(R.id.clean_checkbox);
		cleanCheckBox.setOnCheckedChangeListener(checkListener);

		dialog = new StyledDialog(getActivity(), R.style.styled_dialog);
		dropMenu = new DropMenu(getActivity(), R.array.drop_menu_content_group, dropMenuIndex);
		itemListener = new CallMenuItemClickListener(this);
		return view;
	}

	/**
	 * Cancels a dialog still on screen, and closes the store only if loading was ever started.
	 */
	public void onDestroy()
	{
		super.onDestroy();

		if (dialog != null && dialog.isShowing())
		{
			dialog.cancel();
		}

		if (callStore != null)
		{
			callStore.close();
		}
	}
}
