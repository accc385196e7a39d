/*
 * Background scan that builds the list of apps with running processes. onPreExecute runs on the UI
 * thread, fills the cleaner's activityManager and installedApps, and reports the app count.
 * doInBackground filters those apps, measures each remaining one with collectMemory, keeps the
 * ones using memory and publishes progress for each app. onPostExecute passes the list to the
 * callback.
 */
package com.gn.cleanmasterbase.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.gn.cleanmasterbase.R;

import java.util.ArrayList;
import java.util.List;

class ScanTask extends AsyncTask
{
  final ProcessCleaner owner;

  ScanTask(ProcessCleaner processcleaner)
  {
	owner = processcleaner;
  }

protected   List scanApps(Void params[])
  {
    boolean includeSystem;
    owner.database.open();
    ArrayList whitelist = owner.database.getPackages();
    owner.database.close();
    // A missing preference counts as true, so system apps are included by default.
    includeSystem = PreferenceManager.getDefaultSharedPreferences(owner.activity).getBoolean(owner.activity.getString(R.string.key_system_app), true);
    for (ApplicationInfo applicationinfo : (List<ApplicationInfo>) owner.installedApps)
    {
       if (isCancelled())
         break;

       // Skips system apps when they are excluded, this app, uids below 10020, apps whose label
       // equals their package name, one named package, and whitelisted packages.
       if ((!includeSystem && (ApplicationInfo.FLAG_SYSTEM & applicationinfo.flags) != 0) || applicationinfo.packageName.equals(owner.activity.getPackageName())||
         (applicationinfo.uid < 10020) || applicationinfo.packageName.equals(applicationinfo.loadLabel(owner.packageManager).toString()) || applicationinfo.packageName.equals("com.gn.cleanmasterpro") ||
         (whitelist.contains(applicationinfo.packageName)))
         continue;
      
       AppInfoItem appinfoitem = new AppInfoItem();
       boolean isProtected = false;
      
       for(int j=0; j<owner.protectedPackages.length; ++j)
       { 
       
       if(applicationinfo.packageName.equals(owner.protectedPackages[j]))
           {
    	          isProtected = true;
                  break;           	  
           }
       }
       if(!isProtected)
       {
           appinfoitem.label = applicationinfo.loadLabel(owner.packageManager).toString();
           appinfoitem.packageName = applicationinfo.packageName;
           appinfoitem.uid = applicationinfo.uid;
           owner.collectMemory(appinfoitem);
           // Only apps still using memory are kept, but progress is published for every app that
           // passes the filters.
           if (appinfoitem.memorySize != 0L)
           owner.items.add(appinfoitem);
           publishProgress(new Long[] {
             Long.valueOf(owner.installedApps.indexOf(applicationinfo)), Long.valueOf(owner.items.size()),Long.valueOf(owner.totalSize())
           });
       }
    }
    // Returns the cleaner's own items list, not a copy.
    return owner.items;
  }

protected   void showResult(List list)
  {
    owner.callback.onComplete(list);
  }

protected   void showProgress(Long values[])
  {
    owner.callback.onProgress(values[0].intValue(), values[1].intValue(), values[2].longValue());
  }

@Override
protected Object doInBackground(Object[] params) {
	return scanApps((Void[])params);
}

@Override
protected void onPostExecute(Object result) {
	showResult((List)result);
}

@Override
protected void onPreExecute() {
	 // Runs on the UI thread before doInBackground and fills the fields that the scan and
	 // collectMemory read.
	 owner.activityManager = (ActivityManager)owner.activity.getSystemService(Context.ACTIVITY_SERVICE);
	 owner.installedApps = owner.packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
	 owner.callback.onMaxReached(owner.installedApps.size());
}

@Override
protected void onProgressUpdate(Object[] values) {
	showProgress((Long[])values);
}
}
