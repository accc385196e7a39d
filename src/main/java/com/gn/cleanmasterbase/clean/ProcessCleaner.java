/*
 * Lists apps that have running processes, with their private memory, and frees memory by killing
 * background processes. scan clears the shared items list and starts a ScanTask, whose
 * onPreExecute sets activityManager and installedApps before each app is measured with
 * collectMemory. openAppSettings stores a row in selectedIndex, and killSelected later re-measures
 * that row. setListener starts a KillTask thread that kills every selected row and reports the
 * freed bytes to the listener on the UI thread.
 */
package com.gn.cleanmasterbase.clean;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Debug;
import android.support.v4.app.Fragment;

import com.gn.cleanmasterbase.b.WhitelistDatabase;

import java.util.Iterator;
import java.util.List;

public class ProcessCleaner extends PackageBase
{
  private int selectedIndex;
  /**
   * Null until ScanTask.onPreExecute assigns it, so collectMemory, killSelected and KillTask throw
   * NullPointerException if called before any scan.
   */
  ActivityManager activityManager;
  Activity activity;
  CleanCallback callback;
  WhitelistDatabase database;
  List installedApps;
  /**
   * The caller's own list, edited in place: scan clears it, ScanTask appends to it, and killing
   * removes rows.
   */
  List items;
  ReleaseListener listener;
  private ScanTask scanTask;
  public static final String[] protectedPackages = new String[] {
		  "com.android.providers.contacts",
          "com.google.android.gms",
          "com.android.systemui",
          "com.htc.cs" ,
          "com.android.providers.media",
          "com.android.providers.drm",
          "com.android.providers.downloads",
          "com.google.android.syncadapters.contacts",
          "com.google.android.gms",
          "com.google.android.location",
          "com.google.android.gsf",
          "com.google.android.partnersetup",
          "com.sec.pcw.device"
  };

  public ProcessCleaner(Activity activity, List list, CleanCallback callback)
  {
	  this.activity = activity;
	  items = list;
	  this.callback = callback;
	  packageManager = activity.getPackageManager();
	  database = new WhitelistDatabase(activity);
  }

  /**
   * Adds one StatsCounter for each running process whose package list contains this package, then
   * totals them. It never clears appinfoitem.items, so callers that re-measure a row clear it
   * first.
   */
  void collectMemory(AppInfoItem appinfoitem)
  {
    for (ActivityManager.RunningAppProcessInfo runningappprocessinfo : activityManager.getRunningAppProcesses())
    {
      String pkgList[] = runningappprocessinfo.pkgList;
      for (int i = 0; i < pkgList.length; i++)
      {
        if (!appinfoitem.packageName.equals(pkgList[i]))
          continue;
        StatsCounter statscounter = new StatsCounter();
        statscounter.name = runningappprocessinfo.processName;
        statscounter.pid = runningappprocessinfo.pid;
        statscounter.uid = runningappprocessinfo.uid;
        int pids[] = new int[1];
        pids[0] = statscounter.pid;
        Debug.MemoryInfo memoryinfo = activityManager.getProcessMemoryInfo(pids)[0];
        statscounter.dalvikPrivateDirty = memoryinfo.dalvikPrivateDirty;
        statscounter.nativePrivateDirty = memoryinfo.nativePrivateDirty;
        statscounter.otherPrivateDirty = memoryinfo.otherPrivateDirty;
        statscounter.packageCount = pkgList.length;
        appinfoitem.items.add(statscounter);
        // Counts a process only once per row, even if the package name repeats in its list.
        break;
      }
    }
    computeTotalSize(appinfoitem);
  }

  /**
   * Sums the dalvik, native and other private dirty memory of every counter in kilobytes, then
   * multiplies by 1024 to get bytes. For example, 2000 + 3000 + 500 kB gives 5500 kB, stored as
   * 5632000. sizeText is first set from zero and replaced only when the total is nonzero.
   */
  private void computeTotalSize(AppInfoItem appinfoitem)
  {
    appinfoitem.memorySize = 0L;
    appinfoitem.sizeText = StorageAnalyzer.formatSize(appinfoitem.memorySize);
    Iterator iterator = appinfoitem.items.iterator();
    do
    {
      if (!iterator.hasNext()){
          // private dirty values are in kB
          appinfoitem.memorySize = 1024L * appinfoitem.memorySize;
          if (appinfoitem.memorySize != 0L)
          appinfoitem.sizeText = StorageAnalyzer.formatSize(appinfoitem.memorySize);
          return;
      }
        
        StatsCounter statscounter = (StatsCounter)iterator.next();
        appinfoitem.memorySize = appinfoitem.memorySize + (statscounter.otherPrivateDirty + (statscounter.dalvikPrivateDirty + statscounter.nativePrivateDirty));
    } while (true);
  }

  private void startKiller()
  {
        (new Thread(new KillTask(this))).start();
  }

  public void scan()
  {
    items.clear();
    scanTask = new ScanTask(this);
    scanTask.execute(new Void[0]);
  }

  /**
   * Opens the system app-details screen for row position. API 9 and above use the public settings action,
   * and API 8 uses the settings class with a "pkg" extra. Below API 8 nothing opens, but
   * selectedIndex is still stored for killSelected.
   */
  public void openAppSettings(int position, Fragment fragment)
  {
	  selectedIndex = position;
	  if(android.os.Build.VERSION.SDK_INT > 8)
	    {
	        Uri packageURI = Uri.parse("package:" + ((AppInfoItem) items.get(selectedIndex)).packageName);
	        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
	        fragment.startActivityForResult(intent,0);
	    }
	    else if(android.os.Build.VERSION.SDK_INT ==8)
	    {
	        Intent intent = new Intent("android.intent.action.VIEW");
	        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
	        intent.putExtra("pkg", ((AppInfoItem) items.get(selectedIndex)).packageName);
	        fragment.startActivityForResult(intent,0);
	    }
  }

  /**
   * The kill thread starts here, so the listener must be set before cleaning begins; each call
   * launches another KillTask.
   */
  public void setListener(ReleaseListener listener)
  {
    this.listener = listener;
    startKiller();
  }

  /**
   * Re-measures the row last opened in settings. If nothing of it is still running, it removes the
   * row and returns the size text the row had before; otherwise it keeps the row and returns an
   * empty string.
   */
  public String killSelected()
  {
	  String freedText = "";
    if (selectedIndex >= items.size())
      return freedText;
    AppInfoItem appinfoitem = (AppInfoItem)items.get(selectedIndex);
    freedText = appinfoitem.sizeText;
    appinfoitem.items.clear();
    collectMemory(appinfoitem);
    if (appinfoitem.memorySize == 0L)
      items.remove(selectedIndex);
    else
      freedText = "";
    return freedText;
  }

  /**
   * Running byte total across all rows.
   */
  public long totalSize()
  {
    long total =0;
    Iterator iterator = items.iterator();
    AppInfoItem appinfoitem;
    do
    {
       if (!iterator.hasNext())
       {
         return  total;

       }
       appinfoitem = (AppInfoItem)iterator.next();
       total = total + appinfoitem.memorySize;
    } while (true);
  }
  

  /**
   * Does nothing before the first scan; after a cancel, onPostExecute is skipped, so onComplete is
   * not called.
   */
  public void cancelScan()
  {
    if (scanTask != null)
      scanTask.cancel(true);
  }
}
