/*
 * Plain mutable holder for one process's pid, name and size; its setters do no checking of the
 * values.
 */
package com.gn.cleanmasterbase.clean;

public class ProcessInfo
{

	private int pid;

	private String name;

	private long size;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public int getPid()
	{
		return pid;
	}

	public void setPid(int pid)
	{
		this.pid = pid;
	}

	public long getSize()
	{
		return size;
	}

	public void setSize(long size)
	{
		this.size = size;
	}

}
