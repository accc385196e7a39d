/*
 * Feeds a dropdown list from a string-array resource, showing each string as a row and marking one
 * chosen row with an icon. The array is read once in the constructor, so getCount and getView
 * reflect that snapshot. setSelectedIndex only changes which row shows the icon, and that takes
 * effect when rows are next drawn through getView.
 */
package com.gn.cleanmasterbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * This is a adapter for dropdown menu.
 */
public class DropMenuAdapter extends BaseAdapter{  
    private LayoutInflater inflater;  
    private String[]items; 
  
    /**
     * Position whose icon is shown. A value that matches no position, such as -1, leaves every
     * icon hidden.
     */
    private int selectedIndex;  
  
    public DropMenuAdapter(Context context, int resourceID, int _selectedIndex) {  
        inflater =LayoutInflater.from(context);  
        items =context.getResources().getStringArray(resourceID);
        selectedIndex = _selectedIndex;
    }  
  
    public void setSelectedIndex(int _selectedIndex) {  
        selectedIndex = _selectedIndex;  
    }  
  
    public int getCount() {  
        return items.length;  
    }  
  
    public Object getItem(int position) {
        return null;  
    }  
  
    public long getItemId(int position) {  
        return position;  
    }  
  
    public View getView(int position, View convertView, ViewGroup parent) {  
        DropMenuViewHolder holder = null;  
        if(convertView==null) {
 
            convertView=inflater.inflate(LayoutRes.layout_list_item_dropmenu, null);  
  
            holder = new DropMenuViewHolder();  
            
            holder.icon = (ImageView)convertView.findViewById(IdRes.list_item_image_dropmenu);
            holder.title= (TextView)convertView.findViewById(IdRes.list_item_content_dropmenu);  
            
            // Storing the holder as the tag lets recycled rows skip the two findViewById lookups
            // and take the else branch.
            convertView.setTag(holder);  
        }else {  
            holder = (DropMenuViewHolder)convertView.getTag();  
        }  
        if(selectedIndex==position) {  
            holder.icon.setVisibility(View.VISIBLE);
        } else {  
        	// INVISIBLE, unlike GONE, keeps the icon's layout space, so a row keeps the same
        	// layout whether or not it is selected.
        	holder.icon.setVisibility(View.INVISIBLE);
        }  
        holder.title.setText(items[position]);  
        return convertView;  
    }  
      
}
