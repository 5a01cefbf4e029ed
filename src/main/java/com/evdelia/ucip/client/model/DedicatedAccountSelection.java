package com.evdelia.ucip.client.model;

/**
 * First and last dedicated account IDs. Both read 0 until set, and nothing here checks that first
 * is not greater than last.
 */
public class DedicatedAccountSelection
{
	private int dedicatedAccountIDLast;
	private int dedicatedAccountIDFirst;
	/**
	 * @return the dedicatedAccountIDLast
	 */
	public int getDedicatedAccountIDLast()
	{
		return dedicatedAccountIDLast;
	}
	/**
	 * @param dedicatedAccountIDLast the dedicatedAccountIDLast to set
	 */
	public void setDedicatedAccountIDLast(int dedicatedAccountIDLast)
	{
		this.dedicatedAccountIDLast = dedicatedAccountIDLast;
	}
	/**
	 * @return the dedicatedAccountIDFirst
	 */
	public int getDedicatedAccountIDFirst()
	{
		return dedicatedAccountIDFirst;
	}
	/**
	 * @param dedicatedAccountIDFirst the dedicatedAccountIDFirst to set
	 */
	public void setDedicatedAccountIDFirst(int dedicatedAccountIDFirst)
	{
		this.dedicatedAccountIDFirst = dedicatedAccountIDFirst;
	}
}
