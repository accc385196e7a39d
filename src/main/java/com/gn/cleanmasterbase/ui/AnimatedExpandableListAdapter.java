/*
 * Animates groups of an expandable list opening and closing by swapping their tail rows for one
 * placeholder view. The owning list must call setParent first, then startExpandAnimation or
 * startCollapseAnimation to record a GroupAnimation for the group. Nothing moves until the list
 * next asks for child views. While an entry exists, the count and view type methods describe the
 * shortened group, and the first request for the placeholder builds it and starts its
 * ValueAnimator. When the animation ends, the entry is removed, a collapsing group is really
 * collapsed through the parent, and a data change brings back the real rows.
 */
package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * Adapter base for {@link AnimatedExpandableListView}. Subclasses give their real children; while
 * a group opens or closes, its rows from the first animated child on are drawn inside one
 * placeholder row whose height grows or shrinks over the list's animation duration.
 */
public abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

	/**
	 * The two values returned by getChildType. They must stay in 0..getChildTypeCount()-1 so the
	 * list recycles real rows and placeholders in separate pools.
	 */
	private static final int REAL_CHILD_TYPE = 0;
	private static final int PLACEHOLDER_TYPE = 1;

	/** Animation state by group position; a group without an entry shows its real children. */
	private final SparseArray<GroupAnimation> animations = new SparseArray<GroupAnimation>();
	/**
	 * Must be set before any animation starts: start reads its animation duration and calls
	 * collapseGroup on it.
	 */
	private AnimatedExpandableListView parent;

	public abstract int getRealChildrenCount(int groupPosition);

	public abstract View getRealChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent);

	void setParent(AnimatedExpandableListView parent) {
		this.parent = parent;
	}

	/**
	 * Only records state. A second call for the same group replaces its earlier entry, together
	 * with any placeholder that entry had.
	 */
	void startExpandAnimation(int groupPosition, int firstChildPosition) {
		animations.put(groupPosition, new GroupAnimation(true, firstChildPosition));
	}

	void startCollapseAnimation(int groupPosition, int firstChildPosition) {
		animations.put(groupPosition, new GroupAnimation(false, firstChildPosition));
	}

	/**
	 * Drops any animation entry so the group reports its real children at once. No
	 * notifyDataSetChanged is sent here.
	 */
	void notifyGroupExpanded(int groupPosition) {
		animations.remove(groupPosition);
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		GroupAnimation animation = animations.get(groupPosition);
		// Example: a group with 10 real children animating from child 3 reports 4 rows, real
		// children 0..2 and the placeholder at position 3.
		return animation != null ? animation.firstChild + 1 : getRealChildrenCount(groupPosition);
	}

	@Override
	public final int getChildTypeCount() {
		return 2;
	}

	@Override
	public final int getChildType(int groupPosition, int childPosition) {
		GroupAnimation animation = animations.get(groupPosition);
		return animation != null && childPosition == animation.firstChild ? PLACEHOLDER_TYPE
				: REAL_CHILD_TYPE;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parentView) {
		if (getChildType(groupPosition, childPosition) == REAL_CHILD_TYPE) {
			return getRealChildView(groupPosition, childPosition, isLastChild, convertView,
					parentView);
		}
		GroupAnimation animation = animations.get(groupPosition);
		// The placeholder and its animator are built once per GroupAnimation, on the first
		// request; later redraws of the same row reuse that view.
		if (animation.placeholder == null) {
			animation.start(groupPosition, parentView);
		}
		return animation.placeholder;
	}

	/**
	 * Rows past the list's height stay out of the placeholder, since they could not be seen.
	 */
	private final class GroupAnimation {
		final boolean expanding;
		final int firstChild;
		Placeholder placeholder;

		GroupAnimation(boolean expanding, int firstChild) {
			this.expanding = expanding;
			this.firstChild = firstChild;
		}

		void start(final int groupPosition, ViewGroup parentView) {
			placeholder = new Placeholder(parentView.getContext());
			int widthSpec = View.MeasureSpec.makeMeasureSpec(parentView.getWidth(),
					View.MeasureSpec.EXACTLY);
			int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			int count = getRealChildrenCount(groupPosition);
			int totalHeight = 0;
			// Rows are added while the running sum is below the list height. With a 600 px list
			// and 250 px rows, the sums are 250, 500 and then 750, so three rows are taken and the
			// rest are skipped.
			for (int i = firstChild; i < count && totalHeight < parentView.getHeight(); i++) {
				// A null convertView makes the subclass build a new view for every row, because
				// these rows live inside the placeholder and are not recycled by the list.
				View row = getRealChildView(groupPosition, i, i == count - 1, null, parentView);
				// The exact width of the list and an unbounded height give each row its natural
				// height.
				row.measure(widthSpec, heightSpec);
				totalHeight += row.getMeasuredHeight();
				placeholder.addView(row);
			}
			// An expanding group starts fully hidden and a collapsing one fully shown, so the
			// first frame matches the animator's start value.
			placeholder.height = expanding ? 0 : totalHeight;
			ValueAnimator animator = expanding ? ValueAnimator.ofInt(0, totalHeight)
					: ValueAnimator.ofInt(totalHeight, 0);
			animator.setDuration(parent.getAnimationDuration());
			animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					// Each frame stores the new height and asks for a new layout;
					// Placeholder.onMeasure then reports that height.
					placeholder.height = (Integer) animator.getAnimatedValue();
					placeholder.requestLayout();
				}
			});
			animator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animator) {
					// Removing the entry first makes getChildrenCount report the real children
					// again. For a collapse, collapseGroup then hides them, and
					// notifyDataSetChanged rebuilds the rows either way.
					animations.remove(groupPosition);
					if (!expanding) {
						parent.collapseGroup(groupPosition);
					}
					notifyDataSetChanged();
				}
			});
			animator.start();
		}
	}

	/** Lays its rows out at their full height but shows only the animated height of them. */
	private static final class Placeholder extends LinearLayout {
		int height;

		Placeholder(Context context) {
			super(context);
			setOrientation(VERTICAL);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Children are measured with unlimited height so they keep their full size. The height
			// this view reports is then the animated value, which cuts off whatever lies below it.
			super.onMeasure(widthMeasureSpec,
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			setMeasuredDimension(getMeasuredWidth(), height);
		}
	}
}
