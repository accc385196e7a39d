/*
 * Mirrors a running cache scan into a FragmentCache. The start call sets the header bar's maximum,
 * each progress call moves the bar and updates the header counts, and completion hides both
 * progress views, enables cleaning, then sorts and shows the list. Progress and completion calls
 * are ignored once the fragment is no longer added to its activity.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

import com.gn.cleanmasterbase.clean.ScanListener;
import com.gn.cleanmasterbase.util.ComparatorFactory;
import com.gn.cleanmasterbase.util.ListAnimator;

import java.util.Collections;
import java.util.List;

class CacheScanCallback implements ScanListener {

    final FragmentCache cache;


    CacheScanCallback( FragmentCache cache ) {
        this.cache = cache;
    }


    @Override
    public void onScanStart( int max ) {
        cache.headerProgress.setMax( max );
    }


    @Override
    public void onScanProgress( int progress, int appsScanned, long totalSize ) {
        if( cache.isAdded() ) {
            cache.headerProgress.setProgress( progress );
            cache.updateHeaders( appsScanned, totalSize );
        }
    }


    @Override
    public void onScanComplete( List items ) {
        if( cache.isAdded() ) {
            cache.headerProgress.setVisibility( View.GONE );
            cache.loadingProgress.setVisibility( View.GONE );

            cache.cleanButton.setEnabled( true );

            // This sorts the fragment's own items, not the list passed in, before the count and
            // total size are shown.
            Collections.sort( cache.items,ComparatorFactory.newCacheEntrySizeComparator() );
            cache.refreshView(cache.items.size(),cache.getTotalSize());

            ListAnimator.animateListIn( cache.getActivity(), cache.listView );
        }
    }
}
