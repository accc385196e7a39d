/*
 * Kills the background processes of each selected row, re-measures the row, adds the drop to
 * freedSize and removes rows that now read zero, then posts the total to the UI thread through
 * ProgressNotifier.
 */
package com.gn.cleanmasterbase.clean;

class KillTask
  implements Runnable
{
  int freedSize;
  final ProcessCleaner owner;

  public KillTask(ProcessCleaner processcleaner)
  {
	  owner = processcleaner;
  }

  @Override
  public void run()
  {
    synchronized (owner.items)
    {
      // Counts down so that removing index i shifts only rows already visited.
      int i = -1 + owner.items.size();
      do
	{
	  if (i < 0)
	    break;
	  AppInfoItem appinfoitem = (AppInfoItem)owner.items.get(i);
	  if (appinfoitem.selected)
	  {
	    owner.activityManager.killBackgroundProcesses(appinfoitem.packageName);
	    long previousSize = appinfoitem.memorySize;
	    appinfoitem.items.clear();
	    owner.collectMemory(appinfoitem);
	    freedSize = (int)(freedSize + (previousSize - appinfoitem.memorySize));
	    if (appinfoitem.memorySize == 0L)
	      owner.items.remove(i);
	  }
	  i--;
	} while (true);
    
    }
    owner.activity.runOnUiThread(new ProgressNotifier(this));
  }
}
