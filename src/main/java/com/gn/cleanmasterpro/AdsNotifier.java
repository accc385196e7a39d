/*
 * Builds and posts one status-bar notification reporting an ads scan result for a single app. The
 * inherited notification fields are filled in first, then the Notification is built from them and
 * posted under the fixed id 1003, so each new result replaces the last.
 */
package com.gn.cleanmasterpro;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.gn.cleanmasterbase.SingleAppAdsActivity;
import com.gn.cleanmasterbase.clean.AppAdsInfo;
import com.gn.cleanmasterbase.util.CleanNotification;

public class AdsNotifier extends CleanNotification
{
	public AdsNotifier(Context context) {
		super(context);
	}

	public void showAdsNotification(AppAdsInfo adsInfo) {
		String contentText;
		CharSequence tickerText;
		Intent contentIntentRef = new Intent();
		
		// The drawable id is the small icon.
		iconId = R.drawable.app_scan_notification;
		timestamp = System.currentTimeMillis();

		// No SDKs found: the tap intent names no component and uses request code 0, so it carries
		// no app data.
		if(adsInfo.adSdks.size() == 0) {
			tickerText = contentTitle = context.getString(R.string.ads_not_found) + adsInfo.label;
			contentText = context.getString(R.string.ads_not_found_click);
			contentIntent = PendingIntent.getActivity(context, 0, contentIntentRef, 0);
		}
		else {
			// Example: with three SDKs the title is the ads_found_1 text, then 3, then the
			// ads_found_2 text, then the label.
			tickerText = contentTitle = context.getString(R.string.ads_found_1) + adsInfo.adSdks.size() + context.getString(R.string.ads_found_2) + adsInfo.label;
			contentText = context.getString(R.string.ads_found_click);
			contentIntentRef.putExtra("appitem", adsInfo);
			contentIntentRef.setClass(context, SingleAppAdsActivity.class);
			// FLAG_UPDATE_CURRENT refreshes the appitem extra when a matching pending intent
			// already exists.
			contentIntent = PendingIntent.getActivity(context, 1, contentIntentRef, PendingIntent.FLAG_UPDATE_CURRENT);
		}

		notification = new Notification(iconId, tickerText, timestamp);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
		notificationManager.notify(1003, notification);
	}
	
}
