package com.evdelia.ucip.client.model;

import java.util.Date;
import java.util.List;

/**
 * One dedicated account. Value, expiry and accessible amounts are kept as Strings as set; only
 * getAccountValue1Int and getAccountValue2Int turn a value into a number.
 */
public class DedicatedAccountInfo
{
	/**
	 * GetBalanceAndDateResponse uses this ID as its map key, so accounts that share an ID collapse
	 * to one entry there.
	 */
	private int dedicatedAccountID;
	private int dedicatedAccountUnitType;
	private Date expiryDate;
	private boolean compositeDedicatedAccountFlag;
	/**
	 * Null until set. The composite flag and this list are set separately, and nothing here keeps
	 * them consistent.
	 */
	private List<SubDedicatedAccountInfo> subDedicatedAccountInfos;

	// DA Active
	private String dedicatedAccountActiveValue1;
	private String dedicatedAccountActiveValue2;

	// DA Value
	private String dedicatedAccountValue1;
	private String dedicatedAccountValue2;

	// Closest Expiry Date
	private Date closestExpiryDate;
	private String closestExpiryValue1;
	private String closestExpiryValue2;

	// closest Accessible date
	private Date closestAccessibleDate;
	private String closestAccessibleValue1;
	private String closestAccessibleValue2;

	/**
	 * @return the dedicatedAccountValue1
	 */
	public String getDedicatedAccountValue1()
	{
		return dedicatedAccountValue1;
	}

	/**
	 * @param dedicatedAccountValue1 the dedicatedAccountValue1 to set
	 */
	public void setDedicatedAccountValue1(String dedicatedAccountValue1)
	{
		this.dedicatedAccountValue1 = dedicatedAccountValue1;
	}

	/**
	 * @return the dedicatedAccountValue2
	 */
	public String getDedicatedAccountValue2()
	{
		return dedicatedAccountValue2;
	}

	/**
	 * @param dedicatedAccountValue2 the dedicatedAccountValue2 to set
	 */
	public void setDedicatedAccountValue2(String dedicatedAccountValue2)
	{
		this.dedicatedAccountValue2 = dedicatedAccountValue2;
	}

	/**
	 * @return the dedicatedAccountID
	 */
	public int getDedicatedAccountID()
	{
		return dedicatedAccountID;
	}

	/**
	 * @param dedicatedAccountID the dedicatedAccountID to set
	 */
	public void setDedicatedAccountID(int dedicatedAccountID)
	{
		this.dedicatedAccountID = dedicatedAccountID;
	}

	/**
	 * @return the dedicatedAccountUnitType
	 */
	public int getDedicatedAccountUnitType()
	{
		return dedicatedAccountUnitType;
	}

	/**
	 * @param dedicatedAccountUnitType the dedicatedAccountUnitType to set
	 */
	public void setDedicatedAccountUnitType(int dedicatedAccountUnitType)
	{
		this.dedicatedAccountUnitType = dedicatedAccountUnitType;
	}

	/**
	 * @return the expiryDate
	 */
	public Date getExpiryDate()
	{
		return expiryDate;
	}

	/**
	 * @param expiryDate the expiryDate to set
	 */
	public void setExpiryDate(Date expiryDate)
	{
		this.expiryDate = expiryDate;
	}

	/**
	 * Returns dedicatedAccountValue1 as an int, or 0 if it is null, not a whole number, or outside
	 * int range. For example "250" gives 250, while "12.50" and "3000000000" both give 0. The
	 * failure is only printed, so a failed parse and a real value of 0 both come back as 0.
	 */
	public int getAccountValue1Int()
	{
		int accountVal = 0;
		try
		{

			// Integer.parseInt throws NumberFormatException for null, empty or non-integer text,
			// and the catch below handles every case.
			accountVal = Integer.parseInt(dedicatedAccountValue1);

		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return accountVal;
	}

	/**
	 * Same as getAccountValue1Int but reads dedicatedAccountValue2, and also returns 0 when
	 * parsing fails.
	 */
	public int getAccountValue2Int()
	{
		int accountVal = 0;
		try
		{

			accountVal = Integer.parseInt(dedicatedAccountValue2);

		} catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return accountVal;
	}

	/**
	 * @return the closestExpiryDate
	 */
	public Date getClosestExpiryDate()
	{
		return closestExpiryDate;
	}

	/**
	 * @param closestExpiryDate the closestExpiryDate to set
	 */
	public void setClosestExpiryDate(Date closestExpiryDate)
	{
		this.closestExpiryDate = closestExpiryDate;
	}

	/**
	 * @return the closestExpiryValue1
	 */
	public String getClosestExpiryValue1()
	{
		return closestExpiryValue1;
	}

	/**
	 * @param closestExpiryValue1 the closestExpiryValue1 to set
	 */
	public void setClosestExpiryValue1(String closestExpiryValue1)
	{
		this.closestExpiryValue1 = closestExpiryValue1;
	}

	/**
	 * @return the closestExpiryValue2
	 */
	public String getClosestExpiryValue2()
	{
		return closestExpiryValue2;
	}

	/**
	 * @param closestExpiryValue2 the closestExpiryValue2 to set
	 */
	public void setClosestExpiryValue2(String closestExpiryValue2)
	{
		this.closestExpiryValue2 = closestExpiryValue2;
	}

	/**
	 * @return the closestAccessibleDate
	 */
	public Date getClosestAccessibleDate()
	{
		return closestAccessibleDate;
	}

	/**
	 * @param closestAccessibleDate the closestAccessibleDate to set
	 */
	public void setClosestAccessibleDate(Date closestAccessibleDate)
	{
		this.closestAccessibleDate = closestAccessibleDate;
	}

	/**
	 * @return the closestAccessibleValue1
	 */
	public String getClosestAccessibleValue1()
	{
		return closestAccessibleValue1;
	}

	/**
	 * @param closestAccessibleValue1 the closestAccessibleValue1 to set
	 */
	public void setClosestAccessibleValue1(String closestAccessibleValue1)
	{
		this.closestAccessibleValue1 = closestAccessibleValue1;
	}

	/**
	 * @return the closestAccessibleValue2
	 */
	public String getClosestAccessibleValue2()
	{
		return closestAccessibleValue2;
	}

	/**
	 * @param closestAccessibleValue2 the closestAccessibleValue2 to set
	 */
	public void setClosestAccessibleValue2(String closestAccessibleValue2)
	{
		this.closestAccessibleValue2 = closestAccessibleValue2;
	}

	/**
	 * @return the compositeDedicatedAccountFlag
	 */
	public boolean isCompositeDedicatedAccountFlag()
	{
		return compositeDedicatedAccountFlag;
	}

	/**
	 * @param compositeDedicatedAccountFlag the compositeDedicatedAccountFlag to set
	 */
	public void setCompositeDedicatedAccountFlag(boolean compositeDedicatedAccountFlag)
	{
		this.compositeDedicatedAccountFlag = compositeDedicatedAccountFlag;
	}

	/**
	 * @return the subDedicatedAccountInfos
	 */
	public List<SubDedicatedAccountInfo> getSubDedicatedAccountInfos()
	{
		return subDedicatedAccountInfos;
	}

	/**
	 * @param subDedicatedAccountInfos the subDedicatedAccountInfos to set
	 */
	public void setSubDedicatedAccountInfos(List<SubDedicatedAccountInfo> subDedicatedAccountInfos)
	{
		this.subDedicatedAccountInfos = subDedicatedAccountInfos;
	}

	/**
	 * @return the dedicatedAccountActiveValue1
	 */
	public String getDedicatedAccountActiveValue1()
	{
		return dedicatedAccountActiveValue1;
	}

	/**
	 * @param dedicatedAccountActiveValue1 the dedicatedAccountActiveValue1 to set
	 */
	public void setDedicatedAccountActiveValue1(String dedicatedAccountActiveValue1)
	{
		this.dedicatedAccountActiveValue1 = dedicatedAccountActiveValue1;
	}

	/**
	 * @return the dedicatedAccountActiveValue2
	 */
	public String getDedicatedAccountActiveValue2()
	{
		return dedicatedAccountActiveValue2;
	}

	/**
	 * @param dedicatedAccountActiveValue2 the dedicatedAccountActiveValue2 to set
	 */
	public void setDedicatedAccountActiveValue2(String dedicatedAccountActiveValue2)
	{
		this.dedicatedAccountActiveValue2 = dedicatedAccountActiveValue2;
	}

}
