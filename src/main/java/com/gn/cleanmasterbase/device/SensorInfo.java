/*
 * Reports which of twelve sensor kinds the device has, appending one name/value row per kind to a
 * list the caller supplies. collectSensorInfo loads localized names and fetches every sensor from
 * SensorManager. It then marks each kind yes or no.
 */
package com.gn.cleanmasterbase.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.gn.cleanmasterbase.StringResourceIds;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SensorInfo {
   /**
    * Parallel to SENSOR_LABEL: entry i is the sensor type for label i, so both arrays must keep
    * the same order and length.
    */
   private static final int[] SENSOR_TYPES = new int[] {
      Sensor.TYPE_ACCELEROMETER,
      Sensor.TYPE_LIGHT,
      Sensor.TYPE_LINEAR_ACCELERATION,
      Sensor.TYPE_GRAVITY,
      Sensor.TYPE_GYROSCOPE,
      Sensor.TYPE_MAGNETIC_FIELD,
      Sensor.TYPE_ORIENTATION,
      Sensor.TYPE_PRESSURE,
      Sensor.TYPE_PROXIMITY,
      Sensor.TYPE_RELATIVE_HUMIDITY,
      Sensor.TYPE_ROTATION_VECTOR,
      Sensor.TYPE_TEMPERATURE
   };

   private Context context;
   private List items;

   public SensorInfo(Context context, List items) {
      this.context = context;
      this.items = items;
   }

   public void collectSensorInfo () {
      String[] SENSOR_LABEL = new String[]{
          context.getString(StringResourceIds.sensor_accelerometer),
          context.getString(StringResourceIds.sensor_light),
          context.getString(StringResourceIds.sensor_linear_acceleration),
          context.getString(StringResourceIds.sensor_gravity),
          context.getString(StringResourceIds.sensor_gyroscope),
          context.getString(StringResourceIds.sensor_magnetic_field),
          context.getString(StringResourceIds.sensor_orientation),
          context.getString(StringResourceIds.sensor_pressure),
          context.getString(StringResourceIds.sensor_proximity),
          context.getString(StringResourceIds.sensor_relative_humidity),
          context.getString(StringResourceIds.sensor_rotation_vector),
          context.getString(StringResourceIds.sensor_temperature)
      };
      
      SensorManager sensorMgr = (SensorManager)context.getSystemService(Context.SENSOR_SERVICE);
      // TYPE_ALL returns every sensor, so one list serves all twelve checks; if the list is empty,
      // every row stays no.
      List<Sensor> sensors = sensorMgr.getSensorList(Sensor.TYPE_ALL);
      
      // The label count bounds the loop and is also used to index SENSOR_TYPES.
      for (int i = 0; i < SENSOR_LABEL .length; i++) {
         Map<String, String> item = new HashMap<String, String>();
         
         item.put("name", SENSOR_LABEL[i]);
         // Defaults to no and is overwritten by yes on the first sensor whose type matches.
         // Several sensors of one type still produce a single row.
         item.put("value", "no");
         
         for (Sensor s : sensors) {
            if (SENSOR_TYPES[i] == s.getType()) {
               item.put("value", "yes");
               break;
            }
         }
         
         items.add(item);
      }
   }
}
