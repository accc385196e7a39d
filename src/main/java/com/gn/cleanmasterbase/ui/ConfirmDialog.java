/*
 * Inflates its layout once and keeps the five widgets. Callers set the title and message and then
 * choose one of three button arrangements. The three arrangement methods differ only in which of
 * progress, yes and no they show, so whichever was called last decides what the dialog shows.
 */
package com.gn.cleanmasterbase.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.R;

/**
 * The app's own dialog on layout_my_dialog: a title, a message, and either two buttons, one
 * button beside a spinner, or the spinner alone. The click listeners dismiss it themselves.
 */
public class ConfirmDialog extends Dialog {

	private final TextView title;
	private final TextView content;
	private final ProgressBar progress;
	private final Button yes;
	private final Button no;

	public ConfirmDialog(Context context, int style) {
		super(context, style);
		// The content view has to be set before the findViewById calls below, or they would find
		// nothing.
		setContentView(R.layout.layout_my_dialog);
		title = (TextView) findViewById(R.id.layout_dialog_title);
		content = (TextView) findViewById(R.id.layout_dialog_content);
		progress = (ProgressBar) findViewById(R.id.layout_dialog_progress);
		yes = (Button) findViewById(R.id.layout_dialog_yes);
		no = (Button) findViewById(R.id.layout_dialog_no);
	}

	/**
	 * Sends the text to the layout's own title view rather than the window title that Dialog would
	 * otherwise use.
	 */
	@Override
	public void setTitle(CharSequence text) {
		title.setText(text);
	}

	public void setMessage(String text) {
		content.setText(text);
	}

	public void setButtons(String yesText, View.OnClickListener yesListener, String noText, View.OnClickListener noListener) {
		progress.setVisibility(View.GONE);
		yes.setVisibility(View.VISIBLE);
		yes.setText(yesText);
		yes.setOnClickListener(yesListener);
		no.setVisibility(View.VISIBLE);
		no.setText(noText);
		no.setOnClickListener(noListener);
	}

	/**
	 * Keeps the spinner visible next to the single button and hides the second button.
	 */
	public void setButton(String text, View.OnClickListener listener) {
		progress.setVisibility(View.VISIBLE);
		yes.setVisibility(View.VISIBLE);
		yes.setText(text);
		yes.setOnClickListener(listener);
		no.setVisibility(View.GONE);
	}

	public void hideButtons() {
		progress.setVisibility(View.VISIBLE);
		yes.setVisibility(View.GONE);
		no.setVisibility(View.GONE);
	}
}
