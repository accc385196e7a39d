/*
 * Extends ExpandableListView so that groups can expand and collapse with an animation driven by
 * its paired adapter. setAdapter accepts only an AnimatedExpandableListAdapter and hands it this
 * view. Both animated methods first locate the group's row on screen: when that row reaches the
 * list's bottom edge, or for collapse when it is off screen, they expand or collapse at once;
 * otherwise they tell the adapter to animate from a start child.
 */
package com.gn.cleanmasterbase.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * An {@link android.widget.ExpandableListView} that adds support for animations.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    private static final String TAG = AnimatedExpandableListAdapter.class.getSimpleName();

    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView( Context context ) {
        super( context );
    }


    public AnimatedExpandableListView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }


    public AnimatedExpandableListView( Context context, AttributeSet attrs, int defStyle ) {
        super( context, attrs, defStyle );
    }


    final int getAnimationDuration() {
        return 300;
    }


    public boolean expandGroupAnimated( int groupPos ) {
        long packedPos = getPackedPositionForGroup( groupPos );
        int flatPos = getFlatListPosition( packedPos );
        // INVALID_POSITION means the group has no flat row, so this check is skipped and the
        // animated path is taken.
        if( flatPos != AdapterView.INVALID_POSITION ) {
            //Group is visible check if fully visible
            int childIndex = flatPos - getFirstVisiblePosition();
            if( childIndex >= 0 && childIndex < getChildCount() ) {
                View nextChild = getChildAt( childIndex );
                // A header at or below the bottom edge would expand out of view, so the adapter is
                // only notified and no animation starts.
                if( nextChild.getBottom() >= getBottom() ) {
                    //The group reaches the bottom edge of the list
                    adapter.notifyGroupExpanded( groupPos );
                    return expandGroup( groupPos );
                }
            }
        }
        // Otherwise the adapter animates the group in from its first child before the expansion.
        adapter.startExpandAnimation( groupPos, 0 );
        return expandGroup( groupPos );
    }


    public boolean collapseGroupAnimated( int groupPos ) {
        long packedPos = getPackedPositionForGroup( groupPos );
        int flatPos = getFlatListPosition( packedPos );
        if( flatPos != AdapterView.INVALID_POSITION ) {
            int childIndex = flatPos - getFirstVisiblePosition();

            //Check if group is currently visible
            if( childIndex < 0 || childIndex >= getChildCount() ) {
                return collapseGroup( groupPos );
            }

            View nextChild = getChildAt( childIndex );
            if( nextChild.getBottom() >= getBottom() ) {
                return collapseGroup( groupPos );
            }
        }

        //Find the first visible item
        long expPos = getExpandableListPosition( getFirstVisiblePosition() );
        int child = getPackedPositionChild( expPos );
        int group = getPackedPositionGroup( expPos );

        //If the first visible item is a child of the group which is collapsing, pass the child pos to the adapter for animating
        child = (child == -1) ? 0 : ((group != groupPos) ? 0 : child);

        adapter.startCollapseAnimation( groupPos, child );
        adapter.notifyDataSetChanged();
        // collapseGroup is not called on this path, so the result is whether the group is still
        // expanded after the adapter was notified.
        return isGroupExpanded( groupPos );
    }


    @Override
    public void setAdapter( ExpandableListAdapter adapter ) {
        super.setAdapter( adapter );
        // Only an AnimatedExpandableListAdapter is kept; any other adapter raises
        // ClassCastException after super.setAdapter has already run.
        if(adapter instanceof AnimatedExpandableListAdapter){
            this.adapter = (AnimatedExpandableListAdapter)adapter;
        } else {
            throw new ClassCastException( adapter.toString()+" must implement AnimatedExpandableListAdapter");
        }
        this.adapter.setParent( this );
    }
}
