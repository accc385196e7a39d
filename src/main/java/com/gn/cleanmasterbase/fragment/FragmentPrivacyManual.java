/*
 * Shows a fixed list of six history categories (messages, call log, Google search, YouTube,
 * Chrome, downloads) in a ListView, each an AppEntry with an icon and a label taken from
 * resources. onCreateView inflates the layout, wires row clicks and attaches a ManualListAdapter
 * built with this fragment; onActivityCreated then calls refreshList, which refills the items
 * list, tells the adapter the data changed and animates the rows in. refreshList needs
 * onCreateView to have run first, since adapter and privacyList are set only there.
 */
package com.gn.cleanmasterbase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.c.AppEntry;
import com.gn.cleanmasterbase.util.ListAnimator;

import java.util.ArrayList;
import java.util.List;

public class FragmentPrivacyManual extends FragmentClean {

    private ManualListAdapter adapter;
    private ListView privacyList;

    /**
     * Package-visible list that is cleared and refilled in place by loadItems, never replaced, so
     * the same object stays in use for the fragment's whole life.
     */
    List<AppEntry> items = new ArrayList<AppEntry>();

    /**
     * The six entries are created once per fragment instance; loadItems only resets their icon and
     * label, so each refresh puts the same objects back in the same order.
     */
    AppEntry messagesItem = new AppEntry();
    AppEntry callItem = new AppEntry();
    AppEntry googleSearchItem = new AppEntry();
    AppEntry youtubeItem = new AppEntry();
    AppEntry chromeItem = new AppEntry();
    AppEntry downloadItem = new AppEntry();

    /**
     * The order of the add calls sets the row order: messages at position 0 through downloads at
     * position 5.
     */
    private void loadItems() {
        // The list is rebuilt each time the view is created again
        items.clear();

        messagesItem.icon = getResources().getDrawable(R.drawable.history_messages);
        messagesItem.label = getString(StringResourceIds.history_messages);
        items.add(messagesItem);

        callItem.icon = getResources().getDrawable(R.drawable.history_call);
        callItem.label = getString(StringResourceIds.history_call_log);
        items.add(callItem);

        googleSearchItem.icon = getResources().getDrawable(R.drawable.history_googlesearch);
        googleSearchItem.label = getString(StringResourceIds.history_google_search);
        items.add(googleSearchItem);

        youtubeItem.icon = getResources().getDrawable(R.drawable.history_youtubesearch);
        youtubeItem.label = getString(StringResourceIds.history_youtube);
        items.add(youtubeItem);

        chromeItem.icon = getResources().getDrawable(R.drawable.history_chrome);
        chromeItem.label = getString(StringResourceIds.history_chrome);
        items.add(chromeItem);

        downloadItem.icon = getResources().getDrawable(R.drawable.history_download);
        downloadItem.label = getString(StringResourceIds.history_download);
        items.add(downloadItem);
    }

    /**
     * notifyDataSetChanged must follow loadItems so the ListView redraws from the refilled list
     * rather than from stale rows.
     */
    public void refreshList() {
        loadItems();
        adapter.notifyDataSetChanged();
        ListAnimator.animateListIn(this.getActivity(), privacyList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        refreshList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.fragment_privacy_manual, viewGroup, false);

        privacyList = (ListView)root.findViewById(IdRes.privacy_list);
        privacyList.setOnItemClickListener(new ManualItemClickListener(this));
        privacyList.setOnItemClickListener(new ManualItemSelectListener(this));

        adapter = new ManualListAdapter(this, getActivity());
        privacyList.setAdapter(adapter);

        return root;
    }
}
