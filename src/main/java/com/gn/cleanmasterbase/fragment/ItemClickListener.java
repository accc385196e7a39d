/*
 * Opens the settings of the app whose list row was tapped.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {

    final FragmentMemory memory;


    ItemClickListener( FragmentMemory memory ) {
        this.memory = memory;
    }


    @Override
    public void onItemClick( AdapterView<?> parent, View view, int position, long id ) {
        Object item = parent.getItemAtPosition( position );
        // indexOf maps the tapped item back to its index in memory.items, giving -1 if it is
        // absent.
        memory.cleaner.openAppSettings( memory.items.indexOf( item ), memory );
    }
}
