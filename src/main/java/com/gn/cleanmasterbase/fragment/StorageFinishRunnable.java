/*
 * Runs on the UI thread after a storage scan finishes, and only while the fragment is still
 * attached. It hides both progress indicators, enables the clean button and refreshes the list
 * with the group count. It then expands every group and animates the list in.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.util.ListAnimator;

class StorageFinishRunnable implements Runnable
{
    final StorageProgressListener listener;

    StorageFinishRunnable(StorageProgressListener listener)
    {
            this.listener = listener;
    }

    @Override
    public void run()
    {
            // The attached check is repeated because the fragment can detach between this runnable
            // being posted and being run.
            if(listener.storageFragment.isAdded())
            {

                    listener.storageFragment.headerProgress.setVisibility(View.GONE);
                    listener.storageFragment.loadingProgress.setVisibility(View.GONE);
                    listener.storageFragment.cleanButton.setEnabled(true);

                    int groupCount = listener.storageFragment.groupItems.size();
                    // An empty result switches the prompt to the storage_promt_1 text.
                    if(groupCount == 0)
                    {
                            listener.storageFragment.promptText.setText(listener.storageFragment.getString(StringResourceIds.storage_promt_1));
                    }

                    listener.storageFragment.onDataLoaded(groupCount, 0);
                    // Every group starts expanded; with zero groups the loop does nothing.
                    for(int i = 0; i < groupCount; i++)
                    {
                            listener.storageFragment.groupList.expandGroup(i);
                    }
                    ListAnimator.animateListIn(listener.storageFragment.getActivity(), listener.storageFragment.groupList);		
            }
    }
}
