/*
 * Mutable record of one app, holding a selection flag, package name, label, uid, size and a list
 * of paths, all set through setters.
 */
package com.gn.cleanmasterbase.clean;

import java.util.ArrayList;

public class AppInfo
{

	private boolean selected;

	private String packageName;

	private String label;

	private int uid;

	private long size;

	/**
	 * Created once in the constructor; getPaths hands out this live list, so a caller's edits
	 * change this object.
	 */
	private ArrayList paths;

	public AppInfo()
	{
		paths = new ArrayList();
	}

	public boolean isSelected()
	{
		return selected;
	}

	public void setSelected(boolean selected)
	{
		this.selected = selected;
	}

	public String getPackageName()
	{
		return packageName;
	}

	public void setPackageName(String packageName)
	{
		this.packageName = packageName;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public int getUid()
	{
		return uid;
	}

	public void setUid(int uid)
	{
		this.uid = uid;
	}

	public long getSize()
	{
		return size;
	}

	public void setSize(long size)
	{
		this.size = size;
	}

	public ArrayList getPaths()
	{
		return paths;
	}

	public void addPath(String path)
	{
		paths.add(path);
	}
}
