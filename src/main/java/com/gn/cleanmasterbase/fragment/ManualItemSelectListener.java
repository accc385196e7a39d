/*
 * Opens an external screen for a tapped manual-list row, chosen by position alone. Positions 0 to
 * 5 open messages, call log, Google search, YouTube and Chrome settings, then downloads, each
 * given the fragment's activity.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.gn.cleanmasterbase.privacy.CallLogSettings;
import com.gn.cleanmasterbase.privacy.ChromeSettings;
import com.gn.cleanmasterbase.c.DownloadsLauncher;
import com.gn.cleanmasterbase.privacy.GoogleSearchSettings;
import com.gn.cleanmasterbase.privacy.MessagesSettings;
import com.gn.cleanmasterbase.c.YoutubeSettings;

class ManualItemSelectListener implements AdapterView.OnItemClickListener
{
    final FragmentPrivacyManual manualFragment;

	ManualItemSelectListener(FragmentPrivacyManual fragment)
    {
		this.manualFragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id)
	{
		// Only the position is used, so this order must match the order of entries in the
		// fragment's items list; positions above 5 do nothing.
		switch(position)
		{
			case 0:
				MessagesSettings.openSettings(manualFragment.getActivity());
				break;
			case 1:
				CallLogSettings.openSettings(manualFragment.getActivity());
				break;
			case 2:
				GoogleSearchSettings.openSettings(manualFragment.getActivity());
				break;
			case 3:
				YoutubeSettings.openSettings(manualFragment.getActivity());
				break;
			case 4:
				ChromeSettings.openSettings(manualFragment.getActivity());
				break;	
			case 5:
				DownloadsLauncher.openDownloads(manualFragment.getActivity());
				break;
			default:
				break;
		}
	}
};
