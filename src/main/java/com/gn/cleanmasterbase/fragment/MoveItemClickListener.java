/*
 * On a row tap, finds the tapped entry's index in FragmentMove.items and asks the cleaner to open
 * the details for it.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;

class MoveItemClickListener implements AdapterView.OnItemClickListener {
    final FragmentMove fragment;

    MoveItemClickListener(FragmentMove fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Object entry = adapterView.getItemAtPosition(position);
        // indexOf maps the adapter position to an index in items by equality; it gives -1 if the
        // entry is not in items.
        fragment.cleaner.openAppDetails(fragment.items.indexOf(entry), fragment);
    }
}
