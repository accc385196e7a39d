/*
 * Shows the apps an AppAdsScanner finds carrying ad SDKs, with header totals of apps and ads.
 * onCreate makes the empty adsInfos list and the adapter, and onCreateView binds the views and
 * attaches that adapter. loadAds then hands the same adsInfos list to a single scanner, which
 * fills it and reports through an AdsScanListener. refreshCounts switches between the empty-state
 * text and the list, rewrites both headers and redraws the rows. The receiver is unregistered when
 * the fragment is destroyed.
 */
package com.gn.cleanmasterbase.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gn.cleanmasterbase.ColorResourceIds;
import com.gn.cleanmasterbase.IdRes;
import com.gn.cleanmasterbase.LayoutRes;
import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.AppAdsInfo;
import com.gn.cleanmasterbase.clean.AppAdsScanner;
import com.gn.cleanmasterbase.util.HtmlColors;

import java.util.ArrayList;
import java.util.List;

public class FragmentAds extends FragmentClean {
	/**
	 * The list is shared: the adapter reads it and the scanner gets this same instance to fill, so
	 * it must not be replaced after loadAds runs.
	 */
	List<AppAdsInfo> adsInfos;
	private AdsAdapter adapter;
	AppAdsScanner scanner;
	ListView listView;
	private TextView noCacheText;
	private TextView headerLeft, headerRight;
	BroadcastReceiver receiver = new PackageChangeReceiver(this);
	IntentFilter filter;
	ProgressBar loadingProgress, headerProgress;
	List<String> ignoreList = new ArrayList<String>();

	/**
	 * Sums the adSdks counts over all apps. For example, apps holding 2, 0 and 3 SDKs give 5.
	 */
	final int totalAdCount() {
		int total = 0;
		for (AppAdsInfo info : adsInfos) {
			total += info.adSdks.size();
		}
		return total;
	}

	/**
	 * Each header is a label in the primary text colour followed by the number in the title
	 * colour, built as HTML and rendered by Html.fromHtml.
	 */
	final void updateHeaders(int apps, int ads) {
		headerLeft.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(), getActivity().getString(StringResourceIds.list_header_adware), ColorResourceIds.primary_text) + HtmlColors.wrapColor(getActivity(), apps + "", ColorResourceIds.usage_title_text)));
		headerRight.setText(Html.fromHtml(HtmlColors.wrapColor(getActivity(), getActivity().getString(StringResourceIds.list_header_ads), ColorResourceIds.primary_text) + HtmlColors.wrapColor(getActivity(), ads + "", ColorResourceIds.usage_title_text)));

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adsInfos = new ArrayList<AppAdsInfo>();
		adapter = new AdsAdapter(this, getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(LayoutRes.fragment_ads, container, false);
		headerLeft = (TextView) view.findViewById(IdRes.list_header_left);
		headerRight = (TextView) view.findViewById(IdRes.list_header_right);
		noCacheText = (TextView) view.findViewById(IdRes.ads_nocache);
		loadingProgress = (ProgressBar) view.findViewById(IdRes.loading_progress);
		headerProgress = (ProgressBar) view.findViewById(IdRes.list_header_progress);
		listView = (ListView) view.findViewById(IdRes.ads_list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdsItemClickListener(this));
		return view;
	}

	/**
	 * The null check makes the scan start at most once for each fragment instance, so repeated
	 * calls do nothing.
	 */
	public void loadAds() {
		if (scanner == null) {
			scanner = new AppAdsScanner(getActivity(), adsInfos, new AdsScanListener(this));
			scanner.startScan();
		}
	}

	/**
	 * A zero count only shows the empty-state text; the list view keeps whatever visibility it
	 * already had.
	 */
	protected void refreshCounts(int appCount, int adsCount) {
		if (appCount > 0) {
			noCacheText.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);
		} else {
			noCacheText.setVisibility(View.VISIBLE);
		}
		updateHeaders(appCount, adsCount);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// unregisterReceiver throws if the receiver was never registered, so the catch keeps that
		// case from crashing onDestroy.
		try {
			getActivity().unregisterReceiver(receiver);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
