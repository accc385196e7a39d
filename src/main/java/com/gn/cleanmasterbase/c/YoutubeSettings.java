/*
 * Tries to open the YouTube app's settings screen by starting known activity class names in turn,
 * each attempt placed in the catch of the previous one. The last attempt is an intent for the
 * MANAGE_NETWORK_USAGE action restricted to that package. The first startActivity that does not
 * throw ends the chain; if every attempt throws, nothing happens.
 */
package com.gn.cleanmasterbase.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class YoutubeSettings {
	
	public static void openSettings(Context context) 
	{ 
	    Intent i = new Intent();
	    // The category is added once, and the same Intent is reused for all four component
	    // attempts, with only setComponent changing.
	    i.addCategory("android.intent.category.DEVELOPMENT_PREFERENCE");
	    try {
	        i.setComponent(new ComponentName(
	                "com.google.android.youtube",
	                "com.google.android.youtube.SettingsActivity"));
	        context.startActivity(i);
	    } catch (Exception e) {

    		try {
		    	i.setComponent(new ComponentName(
		            "com.google.android.youtube",
		            "com.google.android.youtube.app.froyo.phone.SettingsActivity"));
		        context.startActivity(i);
    		}
    		catch(Exception ex) {
    		
	        	try {
			    	i.setComponent(new ComponentName(
					    "com.google.android.youtube",
					    "com.google.android.youtube.app.tablet.SettingsActivity"));
					 context.startActivity(i);

    			} catch (Exception e3) {
 
    				try {
				    	i.setComponent(new ComponentName(
						    "com.google.android.youtube",
						    "com.google.android.youtube.app.honeycomb.SettingsActivity"));
						 context.startActivity(i);
    				} catch (Exception e2) {

    						try {
       		
				                // A fresh Intent drops the component and the development category
				                // set on the earlier attempts.
				                i = new Intent("android.intent.action.MANAGE_NETWORK_USAGE");
				                i.setPackage("com.google.android.youtube");
				                i.addCategory("android.intent.category.DEFAULT");
								context.startActivity(i);
					 
	    					} catch (Exception e4) {
	    					}
    					}
    				}
    			}
    	}
	}
}
