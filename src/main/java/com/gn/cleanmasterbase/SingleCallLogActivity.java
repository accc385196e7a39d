/*
 * Shows the calls logged for one contact number and lets the user tick entries for cleaning.
 * onCreate reads the contact name and number from the launching Intent and loads that number's
 * entries from UsageStore. It shows them through SingleCallLogAdapter, wrapped in an alpha fade-in
 * adapter and then a dismiss-animation adapter bound to the list. The listeners and helper objects
 * are all built with this activity. refreshHeader, updateCleanButton and the checked-state queries
 * all read the calls list, so it must be loaded before any of them runs.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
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
import android.widget.TextView;

import com.gn.cleanmasterbase.data.CallEntry;
import com.gn.cleanmasterbase.data.UsageStore;
import com.gn.cleanmasterbase.util.HtmlColors;
import com.nhaarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SingleCallLogActivity extends ActionBarActivity
{
	private String contactNumber;

	private TextView headerLeft;
	private TextView headerRight;

	private ListView callList;

	Button cleanButton;
	CheckBox cleanCheckBox;

	SingleCallLogAdapter adapter;
	AnimateDismissAdapter animationAdapter;
	AnimationAdapter wrapperAdapter;

	// DB
	UsageStore usageStore;
	List calls;

	List selected;

	CompoundButton.OnCheckedChangeListener checkListener = new SingleCallLogCheckListener(this);

	/**
	 * Redraws the list and the clean button, then writes the header as two colored spans: the
	 * label in the primary text color, then the count in the title color. For example,
	 * callLogCount 3 gives the label followed by "3". Needs adapter, cleanButton and headerLeft to
	 * be set already.
	 */
	final void refreshHeader(int callLogCount)
	{
		adapter.notifyDataSetChanged();
		updateCleanButton();

		String firstLine = this.getString(R.string.call_header_2);
		String secondLine = "" + callLogCount;

		headerLeft.setText(Html.fromHtml(HtmlColors.wrapColor(this, firstLine, R.color.primary_text)+ HtmlColors.wrapColor(this, secondLine, R.color.usage_title_text)));
	}

	/**
	 * Stops at the first checked entry and returns true; an empty list gives false.
	 */
	final boolean hasCheckedItem()
	{
		Iterator iterator = calls.iterator();
		CallEntry entry = null;

		do
		{
			if (!iterator.hasNext())
				return false;
			entry = (CallEntry) iterator.next();
		} while (!entry.checked);

		return true;
	}

	/**
	 * Stops at the first unchecked entry and returns false; an empty list counts as all checked
	 * and gives true.
	 */
	final boolean allChecked()
	{
		Iterator iterator = calls.iterator();
		CallEntry entry = null;

		do
		{
			if (!iterator.hasNext())
				return true;
			entry = (CallEntry) iterator.next();
		} while (entry.checked);

		return false;
	}

	private int countChecked()
	{
		int counter = 0;
		Iterator iterator = calls.iterator();
		CallEntry entry = null;

		for (;;)
		{
			if (!iterator.hasNext())
				return counter;
			entry = (CallEntry) iterator.next();

			if (entry.checked)
				counter++;
		}
	}

	/**
	 * Counts over the local calls list, so the label always matches the checked flags; 2 checked
	 * gives the label followed by "(2)", zero leaves the bare label.
	 */
	final void updateCleanButton()
	{
		int checkedCount = countChecked();

		if (checkedCount == 0)
		{
			cleanButton.setText(this.getString(R.string.log_button));
		}
		else
		{
			cleanButton.setText(this.getString(R.string.log_button) + "(" + checkedCount + ")");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

		View customActionBar = actionBar.getCustomView();
		TextView title = (TextView) customActionBar.findViewById(R.id.custom_actionbar_title);
		ImageButton backBtn = (ImageButton) customActionBar.findViewById(R.id.custom_actionbar_leftbutton);

		backBtn.setVisibility(View.VISIBLE);
		backBtn.setImageResource(R.drawable.selector_actionbar_back);
		backBtn.setOnClickListener(new SingleCallLogBackListener(this));

		this.setContentView(R.layout.activity_single_calllog);

		Intent intent = this.getIntent();
		String contactName = intent.getStringExtra("contact_name");
		contactNumber = intent.getStringExtra("contact_number");

		title.setText(contactName);

		headerLeft = (TextView) findViewById(R.id.list_header_left);
		headerRight = (TextView) findViewById(R.id.list_header_right);
		headerRight.setText(contactNumber);

		cleanButton = (Button) findViewById(R.id.clean_button);
		cleanButton.setText(this.getString(R.string.log_button));
		cleanButton.setOnClickListener(new SingleCallLogCleanListener(this));

		cleanCheckBox = (CheckBox) findViewById(R.id.clean_checkbox);
		cleanCheckBox.setOnCheckedChangeListener(this.checkListener);

		usageStore = UsageStore.getInstance(this);
		selected = new ArrayList();

		callList = (ListView) findViewById(R.id.single_calllog_list);
		callList.setOnItemClickListener(new SingleCallLogItemClickListener(this));

		// The adapter is built before calls is assigned; refreshHeader below calls
		// notifyDataSetChanged once the list is in place.
		adapter = new SingleCallLogAdapter(this, this);
		calls = usageStore.getCalls(contactNumber, true);
		wrapperAdapter = new AlphaInAnimationAdapter(adapter);
		animationAdapter = new AnimateDismissAdapter(wrapperAdapter, new SingleCallLogDismissCallback(this));
		animationAdapter.setAbsListView(callList);
		callList.setAdapter(animationAdapter);

		// Must come after the adapter, button and header views exist, since refreshHeader touches
		// all three.
		refreshHeader(calls.size());

		// The listener is already attached, so if the box starts unchecked this change runs it.
		cleanCheckBox.setChecked(true);
		cleanButton.setEnabled(true);
		cleanCheckBox.setEnabled(true);

		// Posted to the list's message queue, so it runs only after onCreate has returned.
		callList.post(new SingleCallLogInitRunnable(this));
	}
}
