/*
 * Handles a tap on the clean button. With at least one item checked it disables the clean button
 * and check-all box, shows the dialog and sets a ReleaseCallback on the cleaner; with nothing
 * checked the tap does nothing.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

import com.gn.cleanmasterbase.StringResourceIds;

class ReleaseClickListener implements View.OnClickListener {
    final FragmentMemory fragment;

    ReleaseClickListener(FragmentMemory fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.isAnyChecked()) {
            fragment.cleanButton.setEnabled(false);
            fragment.checkBox.setEnabled(false);
            fragment.dialog.setTitle(fragment.getString(StringResourceIds.memory_is_releasing_title));
            fragment.dialog.setMessage(fragment.getString(StringResourceIds.memory_is_releasing));
            // The buttons are hidden so the user cannot close the dialog; ReleaseCallback
            // dismisses it when the release ends.
            fragment.dialog.hideButtons();
            fragment.dialog.show();
            fragment.cleaner.setListener(new ReleaseCallback(this));
        }
    }
}
