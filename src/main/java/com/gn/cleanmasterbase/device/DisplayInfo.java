/*
 * Gathers display facts for one device and appends them as name/value maps to a list the caller
 * supplies. collectDisplayInfo takes density metrics from the activity's default display and pixel
 * size from getScreenSize. It also reads the OpenGL ES version from ActivityManager and multitouch
 * support from PackageManager. It then turns these into five rows: size, resolution, density, ES
 * version and touch. The shared list is only ever appended to.
 */
package com.gn.cleanmasterbase.device;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.gn.cleanmasterbase.StringResourceIds;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DisplayInfo {
   private Activity activity;
   private List items;
      
   public DisplayInfo(Activity activity, List items) {
      this.activity = activity;
      this.items = items;
   }
   
   /**
    * Returns the full physical pixel size. From API 17, getRealSize supplies it. Below that,
    * getRawWidth and getRawHeight are called by reflection, and if the lookup or call throws, the
    * deprecated getWidth and getHeight are used instead.
    */
   private Point getScreenSize (Context context) {
      WindowManager w = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
      Display d = w.getDefaultDisplay();
      
      Point screenSize;
      if (Build.VERSION.SDK_INT < 17) {
         try {
            Method mGetRawH = Display.class.getMethod("getRawHeight");
            Method mGetRawW = Display.class.getMethod("getRawWidth");
            int realWidth = (Integer) mGetRawW.invoke(d);
            int realHeight = (Integer) mGetRawH.invoke(d);
            screenSize = new Point(realWidth, realHeight);
         } catch (Exception ignored) {
            screenSize = new Point();
            screenSize.set(d.getWidth(), d.getHeight());
         }
      } else {
         screenSize = new Point();
         d.getRealSize(screenSize);
      }

      return screenSize;
   }
   
   public void collectDisplayInfo(Context context) {
      @SuppressWarnings("deprecation")
      DisplayMetrics m = new DisplayMetrics();
      activity.getWindowManager().getDefaultDisplay().getMetrics(m);
      
      String DPI_LABEL = m.densityDpi + "dip";
      
      Point screenSize = getScreenSize(context);
      // Height comes first, joined by a multiplication sign, so a 1080 by 1920 portrait screen
      // reads 1920×1080.
      String RESOLUTION_LABEL = screenSize.y + "\u00D7" + screenSize.x;
      
      // Diagonal screen size, rounded to one decimal
      double x = screenSize.x, y = screenSize.y;
      // Dividing each pixel count by the physical dots per inch on that axis gives the side
      // lengths in inches.
      double dx = x / m.xdpi, dy = y / m.ydpi;
      // Adding 0.05 before truncating to tenths rounds to one decimal. For example, 1080×1920 at
      // 480 dpi gives sides of 2.25 and 4.0 inches and a diagonal of about 4.589; plus 0.05 is
      // 4.639, times ten truncates to 46, so the result is 4.6.
      float INCHES = (int) ((Math.sqrt(Math.pow(dx * 10 / 10, 2) + Math.pow(dy * 10 / 10, 2)) + 0.05) * 10) / 10.0f;
      String INCHES_LABEL = INCHES + context.getString(StringResourceIds.display_unit);
      
      // ES
      ActivityManager aminfo = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
      ConfigurationInfo cfginfo = aminfo.getDeviceConfigurationInfo();
      String ES_VERSION = cfginfo.getGlEsVersion();
      
      // Touch
      PackageManager pm = context.getPackageManager();
      String touchVersion = pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) ? 
    		  context.getString(StringResourceIds.display_touch_support) : context.getString(StringResourceIds.display_touch_not_support);
            
      String[] DISPLAY_LABEL = new String[]{
    	  context.getString(StringResourceIds.display_size), 
    	  context.getString(StringResourceIds.display_resolution), 
    	  context.getString(StringResourceIds.display_ppi), 
    	  context.getString(StringResourceIds.display_es), 
    	  context.getString(StringResourceIds.display_touch)
      };
      // Must keep the same order and count as DISPLAY_LABEL, since the loop pairs the two arrays
      // by index.
      String[] DISPLAY_VALUE = new String[]{INCHES_LABEL, RESOLUTION_LABEL, DPI_LABEL, ES_VERSION, touchVersion};
      
      for (int i=0; i<DISPLAY_LABEL.length; i++) {
         Map<String,String> item = new HashMap<String,String>();
         
         item.put("name", DISPLAY_LABEL[i]);
         item.put("value", DISPLAY_VALUE[i]);
         
         items.add(item);
      }
   }
}
