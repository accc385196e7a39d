/*
 * Turns the item list held by a FragmentCache into list rows that show an icon, a label and a size
 * text. The adapter keeps no copy of the data: each count, item and row reads cache.items when it
 * is called, so the fragment owns the list and changes show once the list redraws. getView reuses
 * recycled rows through a view holder kept in each row's tag.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.clean.CacheEntry;

class CacheListAdapter extends BaseAdapter {

    final FragmentCache cache;
    private LayoutInflater inflater;


    public CacheListAdapter( FragmentCache cache,Context context) {
        this.cache = cache;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return cache.items.size();
    }


    @Override
    public Object getItem( int position ) {
        return cache.items.get( position );
    }


    @Override
    public long getItemId( int position ) {
        // The position doubles as the id, so re-sorting the items changes which entry a given id
        // refers to.
        return position;
    }


    @Override
    public View getView( int position, View convertView, ViewGroup parent ) {
        CacheViewHolder holder;
        if( convertView == null ) {
            // Inflating against parent without attaching gives the row the parent's layout params;
            // the ListView attaches the row itself.
            convertView = inflater.inflate( LayoutRes.layout_list_item_cache, parent, false );
            holder = new CacheViewHolder();
            holder.icon = (ImageView) convertView.findViewById( IdRes.list_item_icon_cache );
            holder.primary= (TextView) convertView.findViewById(IdRes.list_item_primary_cache);
            holder.secondary = (TextView) convertView.findViewById(IdRes.list_item_secondary_cache);
            convertView.setTag( holder );
        } else {
            holder = (CacheViewHolder) convertView.getTag();
        }

        // Entries in cache.items must be CacheEntry objects, or this cast throws
        // ClassCastException.
        CacheEntry item = (CacheEntry) cache.items.get( position );
        // Without a cacheCleaner no app icon can be loaded, so a fixed drawable is shown instead.
        if(cache.cacheCleaner!=null ){
            holder.icon.setImageDrawable( cache.cacheCleaner.loadIcon(item.packageName ));
        } else {
            holder.icon.setImageResource(R.drawable.storage_file_apk);
        }
        holder.primary.setText( item.label );
        holder.secondary.setText( item.sizeText );

        return convertView;
    }

}
