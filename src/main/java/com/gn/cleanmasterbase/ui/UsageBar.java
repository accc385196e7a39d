/*
 * Builds its whole layout in code in the constructor. First comes a horizontal row with the title,
 * which takes the spare width, and the usage text. Under it are a horizontal ProgressBar and then
 * the value text. The setters only change text or colour, and setProgressAnimation moves the bar
 * from its current progress to the given percent.
 */
package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.gn.cleanmasterbase.R;

/**
 * One row of the home screen: the title, the usage in percent and a value line (HTML) over a bar
 * from 0 to 100. The children are built here.
 */
public class UsageBar extends LinearLayout {

	private final TextView title;
	private final TextView usage;
	private final TextView value;
	private final ProgressBar bar;

	public UsageBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		Resources res = getResources();
		int padding = res.getDimensionPixelSize(R.dimen.usage_bar_vertical_padding);
		// Left and vertical padding come from resources. The right edge has none; the usage text
		// keeps its distance from the edge through its own right padding instead.
		setPadding(res.getDimensionPixelSize(R.dimen.usage_bar_left_margin), padding, 0, padding);
		LinearLayout row = new LinearLayout(context);
		title = addText(row, R.color.usage_title_text, 1);
		usage = addText(row, R.color.primary_text, 0);
		usage.setPadding(0, 0, res.getDimensionPixelSize(R.dimen.usage_bar_usage_margin), 0);
		addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// The style attribute gives the horizontal bar look, and a maximum of 100 makes the
		// progress a percentage.
		bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
		bar.setMax(100);
		addView(bar, LayoutParams.MATCH_PARENT, res.getDimensionPixelSize(R.dimen.usage_bar_height));
		value = addText(this, R.color.primary_text, 0);
	}

	private TextView addText(LinearLayout parent, int color, float weight) {
		TextView text = new TextView(getContext());
		// The size is set in pixels because getDimension already returns pixels; giving it in sp
		// would scale it a second time.
		text.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX,
				getResources().getDimension(R.dimen.usage_bar_text));
		text.setTextColor(getResources().getColor(color));
		// A positive weight pairs with width 0 so the view takes the leftover width, while weight
		// 0 keeps the natural width. These are LinearLayout params, which fit both the inner row
		// and this view.
		parent.addView(text, new LayoutParams(weight > 0 ? 0 : LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT, weight));
		return text;
	}

	/**
	 * The CPU row's value is plain text (the speed), so it takes its colour here.
	 */
	public void setCpuMode() {
		value.setTextColor(getResources().getColor(R.color.usage_value_text));
	}

	public void setTitle(String text) {
		title.setText(text);
	}

	public void setUsage(String text) {
		usage.setText(text);
	}

	public void setUsageValue(String html) {
		value.setText(Html.fromHtml(html));
	}

	public void setProgressAnimation(int percent) {
		// Only the end value is given, so the animation starts from the bar's current progress and
		// calls its progress setter on each frame.
		ObjectAnimator anim = ObjectAnimator.ofInt(bar, "progress", percent);
		anim.setDuration(800L);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.start();
	}
}
