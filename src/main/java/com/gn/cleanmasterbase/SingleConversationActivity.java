/*
 * Shows the messages of one conversation thread and lets the user pick messages for cleaning.
 * onCreate takes the name, number and thread id from the launching Intent and, when an id was
 * given, loads that thread's messages from ConversationStore. The messages are shown through
 * SingleConversationAdapter, wrapped in a fade-in adapter and a dismiss-animation adapter.
 * Messages flagged excluded are skipped by every selection check. The clean button's count is read
 * from the store rather than counted over the list.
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

import com.gn.cleanmasterbase.data.ConversationStore;
import com.gn.cleanmasterbase.data.MessageItem2;
import com.gn.cleanmasterbase.ui.ConfirmDialog;
import com.gn.cleanmasterbase.util.HtmlColors;
import com.nhaarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;
import com.nhaarman.listviewanimations.swinginadapters.prepared.AlphaInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

public class SingleConversationActivity extends ActionBarActivity
{
	private String phoneNumber;
	String conversationName;
	private int threadId;

	private TextView headerLeft;
	private TextView headerRight;

	private ListView messageList;

	Button cleanButton;
	CheckBox cleanCheckBox;

	SingleConversationAdapter adapter;
	AnimateDismissAdapter animationAdapter;
	AnimationAdapter wrapperAdapter;

	// DB
	ConversationStore conversationStore;

	List selected;
	ArrayList messages = new ArrayList();

	ConfirmDialog dialog;

	CompoundButton.OnCheckedChangeListener checkListener = new SingleConversationCheckListener(this);

	/**
	 * Redraws the list and the button, then sets the header to the label in the primary color
	 * followed by msgCount in the title color; 7 shows the label then "7".
	 */
	final void refreshHeader(int msgCount)
	{
		adapter.notifyDataSetChanged();
		updateCleanButton();

		String firstLine = this.getString(R.string.msg_header_2);
		String secondLine = "" + msgCount;

		headerLeft.setText(Html.fromHtml(HtmlColors.wrapColor(this, firstLine,
				R.color.primary_text) + HtmlColors.wrapColor(this, secondLine, R.color.usage_title_text)));
	}

	/**
	 * Only messages not flagged excluded count; the first such checked one returns true, so an
	 * empty or fully excluded list gives false.
	 */
	final boolean hasSelectedItem()
	{
		for (MessageItem2 messageItem : (ArrayList<MessageItem2>) messages)
		{
			if (!messageItem.excluded && messageItem.checked)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Excluded messages are ignored, so an empty or fully excluded list gives true.
	 */
	final boolean allSelected()
	{
		for (MessageItem2 messageItem : (ArrayList<MessageItem2>) messages)
		{
			if (!messageItem.excluded && !messageItem.checked)
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * True when the list is empty or every message is excluded; updateCleanButton hides the
	 * select-all box in exactly that case.
	 */
	private boolean allItemsMarked()
	{
		for (MessageItem2 messageItem : (ArrayList<MessageItem2>) messages)
		{
			if (!messageItem.excluded)
			{
				return false;
			}
		}
		return true;
	}

	final void updateCleanButton()
	{
		// The count is read from ConversationStore, not counted over the messages list; 4 gives
		// the label followed by "(4)", zero gives the bare label.
		int count = conversationStore.getSelectedCount();
		if (count == 0)
		{
			cleanButton.setText(this.getString(R.string.msg_button));
		}
		else
		{
			cleanButton.setText(this.getString(R.string.msg_button) + "(" + count
					+ ")");
		}
		cleanCheckBox.setVisibility(allItemsMarked() ? View.GONE : View.VISIBLE);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

		View customActionBar = actionBar.getCustomView();
		TextView title = (TextView) customActionBar
				.findViewById(R.id.custom_actionbar_title);
		ImageButton backBtn = (ImageButton) customActionBar
				.findViewById(R.id.custom_actionbar_leftbutton);

		backBtn.setVisibility(View.VISIBLE);
		backBtn.setImageResource(R.drawable.selector_actionbar_back);
		backBtn.setOnClickListener(new SingleConversationBackListener(this));

		this.setContentView(R.layout.activity_single_conversation);

		Intent intent = this.getIntent();
		conversationName = intent.getStringExtra("conversation_name");
		phoneNumber = intent.getStringExtra("conversation_number");
		// 999999 is the fallback when the intent has no thread_id. Only a supplied id loads
		// messages below; without one the list stays empty.
		threadId = intent.getIntExtra("thread_id", 999999);

		title.setText(conversationName);

		headerLeft = (TextView) findViewById(R.id.list_header_left);
		headerRight = (TextView) findViewById(R.id.list_header_right);
		headerRight.setText(phoneNumber);

		cleanButton = (Button) findViewById(R.id.clean_button);
		cleanButton.setText(this.getString(R.string.msg_button));
		cleanButton.setOnClickListener(new SingleConversationCleanListener(this));

		cleanCheckBox = (CheckBox) findViewById(R.id.clean_checkbox);
		cleanCheckBox.setOnCheckedChangeListener(this.checkListener);

		dialog = new ConfirmDialog(this, R.style.styled_dialog);
		conversationStore = ConversationStore.getInstance(this);
		selected = new ArrayList();

		messageList = (ListView) findViewById(R.id.single_conversation_list);
		messageList.setOnItemClickListener(new SingleConversationItemClickListener(this));

		if (threadId != 999999)
		{
			messages = conversationStore.getMessages(threadId, false);
		}

		// The adapter is built only after messages has its final value, and refreshHeader below
		// redraws it.
		adapter = new SingleConversationAdapter(this, this);
		wrapperAdapter = new AlphaInAnimationAdapter(adapter);
		animationAdapter = new AnimateDismissAdapter(wrapperAdapter, new SingleConversationDismissCallback(this));
		animationAdapter.setAbsListView(messageList);
		messageList.setAdapter(animationAdapter);

		// Runs after the adapter, button, box and header views exist, since refreshHeader and
		// updateCleanButton touch all of them. Unlike the call log screen, the select-all box is
		// left unticked here.
		refreshHeader(messages.size());

		cleanButton.setEnabled(true);
		cleanCheckBox.setEnabled(true);

		// Posted to the list's message queue, so it runs only after onCreate has returned.
		messageList.post(new SingleConversationInitRunnable(this));
	}
}
