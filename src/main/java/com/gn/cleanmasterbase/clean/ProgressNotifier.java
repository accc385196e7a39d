/*
 * Runs on the UI thread to pass a KillTask's freed total to the cleaner's listener.
 */
package com.gn.cleanmasterbase.clean;

class ProgressNotifier
  implements Runnable
{
 final KillTask task;
 ProgressNotifier(KillTask killtask)
 {
     task = killtask;
 }

 @Override
 public void run()
 {
     task.owner.listener.onItemFreed(task.freedSize);
 }
}
