/*
 * Handles the end of a memory release set up by ReleaseClickListener. It re-enables the controls,
 * redraws the list and counts, shows a toast with how much was freed and closes the progress
 * dialog.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.Toast;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.ReleaseListener;
import com.gn.cleanmasterbase.clean.StorageAnalyzer;

class ReleaseCallback implements ReleaseListener {
    final ReleaseClickListener clickListener;

    ReleaseCallback(ReleaseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onItemFreed(int size) {
        // If the fragment is no longer attached nothing is touched, since getString and
        // getActivity need an attached fragment.
        if (clickListener.fragment.isAdded()) {
            // Set the UI elements back to their normal state
            clickListener.fragment.cleanButton.setEnabled(true);
            clickListener.fragment.checkBox.setEnabled(true);

            clickListener.fragment.refreshView(clickListener.fragment.items.size(),
                    clickListener.fragment.getTotalSize());

            String text;
            // A size of 0 shows the nothing-freed message; any other size shows formatSize(size)
            // followed by the freed text.
            if (size == 0) {
                text = clickListener.fragment.getString(StringResourceIds.memory_no_free);
            } else {
                text = StorageAnalyzer.formatSize(size)
                        + clickListener.fragment.getString(StringResourceIds.memory_free);
            }

            // Give the user an indication memory has been released
            Toast.makeText(clickListener.fragment.getActivity(), text, Toast.LENGTH_SHORT)
                    .show();
            // An exception from closing the dialog is printed rather than thrown out of the
            // callback.
            try {
                clickListener.fragment.dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
