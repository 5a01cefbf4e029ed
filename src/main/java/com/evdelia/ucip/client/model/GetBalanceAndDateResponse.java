package com.evdelia.ucip.client.model;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GetBalanceAndDateResponse extends Response
{
	private String accountValue1;
	private Date serviceFeeExpiryDate;
	/**
	 * false until set, so a flag that was never set reads as not blocked.
	 */
	private boolean temporaryBlockedFlag;
	private List<DedicatedAccountInfo> dedicatedAccountInfos;

	/**
	 * @return the dedicatedAccountInfos
	 */
	public List<DedicatedAccountInfo> getDedicatedAccountInfos()
	{
		return dedicatedAccountInfos;
	}

	/**
	 * @param dedicatedAccountInfos the dedicatedAccountInfos to set
	 */
	public void setDedicatedAccountInfos(List<DedicatedAccountInfo> dedicatedAccountInfos)
	{
		this.dedicatedAccountInfos = dedicatedAccountInfos;
	}

	/**
	 * @return the dedicated accounts keyed by their ID, or null if there are none
	 */
	public HashMap<Integer, DedicatedAccountInfo> getDedicatedAccountInfosMap()
	{
		// A new map is built on each call. Adding to or removing from it does not change
		// dedicatedAccountInfos, but the account objects are shared with the list.
		HashMap<Integer, DedicatedAccountInfo> dedicatedAccountInfosMap = null;
		if (dedicatedAccountInfos != null && !dedicatedAccountInfos.isEmpty())
		{
			dedicatedAccountInfosMap = new HashMap<Integer, DedicatedAccountInfo>();
			for (DedicatedAccountInfo dedicatedAccountInfo : dedicatedAccountInfos)
			{
				// A later entry with the same ID replaces an earlier one. For example, two
				// accounts with ID 5 leave only the second in the map. A null element in the list
				// throws NullPointerException here.
				dedicatedAccountInfosMap.put(dedicatedAccountInfo.getDedicatedAccountID(), dedicatedAccountInfo);
			}
		}
		return dedicatedAccountInfosMap;
	}

	/**
	 * @return the serviceFeeExpiryDate
	 */
	public Date getServiceFeeExpiryDate()
	{
		return serviceFeeExpiryDate;
	}

	/**
	 * @param serviceFeeExpiryDate the serviceFeeExpiryDate to set
	 */
	public void setServiceFeeExpiryDate(Date serviceFeeExpiryDate)
	{
		this.serviceFeeExpiryDate = serviceFeeExpiryDate;
	}

	/**
	 * @return the accountValue1
	 */
	public String getAccountValue1()
	{
		return accountValue1;
	}

	/**
	 * @param accountValue1 the accountValue1 to set
	 */
	public void setAccountValue1(String accountValue1)
	{
		this.accountValue1 = accountValue1;
	}

	/**
	 * @return the temporaryBlockedFlag
	 */
	public boolean isTemporaryBlockedFlag()
	{
		return temporaryBlockedFlag;
	}

	/**
	 * @param temporaryBlockedFlag the temporaryBlockedFlag to set
	 */
	public void setTemporaryBlockedFlag(boolean temporaryBlockedFlag)
	{
		this.temporaryBlockedFlag = temporaryBlockedFlag;
	}
}
