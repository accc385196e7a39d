/*
 * Posts and cancels two status-bar notifications through the system NotificationManager. One is a
 * persistent quick-launch entry with id 1001 that opens CleanMainActivity. The other is a
 * dismissable low-memory warning with id 1002 that opens CleanMemoryActivity. Each show method
 * rebuilds the shared notification, intent and title fields, so the last call decides their
 * values.
 */
package com.gn.cleanmasterbase.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.gn.cleanmasterbase.R;
import com.gn.cleanmasterbase.StringResourceIds;

public class CleanNotification {

	protected Context context;
	protected NotificationManager notificationManager;
	protected Notification notification;
	protected int iconId;
	protected PendingIntent contentIntent;
	protected CharSequence contentTitle;
	protected long timestamp;
	private Intent intent;
	private CharSequence contentText;

	public CleanNotification(Context context) {
		this.context = context;
		notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * FLAG_ONGOING_EVENT and FLAG_NO_CLEAR keep this notification up until cancelQuickLaunch
	 * removes it with the same id.
	 */
	public void showQuickLaunch() {
		iconId = R.drawable.quick_launch_notification;
		timestamp = System.currentTimeMillis();
		notification = new Notification(iconId, "", timestamp);
		notification.flags |= Notification.FLAG_ONGOING_EVENT;
		notification.flags |= Notification.FLAG_NO_CLEAR;
		contentText = context.getString(StringResourceIds.title_keep_in_notification);
		intent = new Intent(Intent.ACTION_MAIN);
		// The activity is addressed by its class name built from the package name, so the activity
		// class must exist under that exact name.
		intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".CleanMainActivity"));
		// FLAG_ACTIVITY_NEW_TASK lets the activity start from outside an existing task, as it does
		// when launched from a notification.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contentTitle = context.getString(StringResourceIds.app_name);
		contentIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
		notificationManager.notify(1001, notification);
	}

	public void cancelQuickLaunch() {
		notificationManager.cancel(1001);
	}

	/**
	 * FLAG_AUTO_CANCEL removes the notification once tapped, and FLAG_ONE_SHOT lets its
	 * PendingIntent be used only once. The ticker and the first part of the body share the
	 * mem_high text.
	 */
	public void showLowMemory() {
		iconId = R.drawable.low_mem_notification;
		timestamp = System.currentTimeMillis();
		notification = new Notification(iconId, context.getString(StringResourceIds.mem_high), timestamp);
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		String text = context.getString(StringResourceIds.mem_high) + context.getString(StringResourceIds.mem_clean);
		intent = new Intent(Intent.ACTION_MAIN);
		intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".CleanMemoryActivity"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contentTitle = context.getString(StringResourceIds.app_name);
		contentIntent = PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_ONE_SHOT);
		notification.setLatestEventInfo(context, contentTitle, text, contentIntent);
		notificationManager.notify(1002, notification);
	}

	public void cancelLowMemory() {
		notificationManager.cancel(1002);
	}

}
