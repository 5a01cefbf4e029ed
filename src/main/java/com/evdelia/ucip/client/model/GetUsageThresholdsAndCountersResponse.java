package com.evdelia.ucip.client.model;

import java.util.HashMap;
import java.util.List;

public class GetUsageThresholdsAndCountersResponse extends Response
{
	/**
	 * All three String fields stay null until set; the two currencies are independent of each
	 * other.
	 */
	private String originOperatorID;
	private String currency1;
	private String currency2;
	private List<UsageCounterUsageThresholdInformation> usageCounterUsageThresholdInformations;

	/**
	 * @return the originOperatorID
	 */
	public String getOriginOperatorID()
	{
		return originOperatorID;
	}

	/**
	 * @param originOperatorID the originOperatorID to set
	 */
	public void setOriginOperatorID(String originOperatorID)
	{
		this.originOperatorID = originOperatorID;
	}

	/**
	 * @return the currency1
	 */
	public String getCurrency1()
	{
		return currency1;
	}

	/**
	 * @param currency1 the currency1 to set
	 */
	public void setCurrency1(String currency1)
	{
		this.currency1 = currency1;
	}

	/**
	 * @return the currency2
	 */
	public String getCurrency2()
	{
		return currency2;
	}

	/**
	 * @param currency2 the currency2 to set
	 */
	public void setCurrency2(String currency2)
	{
		this.currency2 = currency2;
	}

	/**
	 * @return the usageCounterUsageThresholdInformations
	 */
	public List<UsageCounterUsageThresholdInformation> getUsageCounterUsageThresholdInformations()
	{
		return usageCounterUsageThresholdInformations;
	}

	/**
	 * @param usageCounterUsageThresholdInformations the usageCounterUsageThresholdInformations to set
	 */
	public void setUsageCounterUsageThresholdInformations(List<UsageCounterUsageThresholdInformation> usageCounterUsageThresholdInformations)
	{
		this.usageCounterUsageThresholdInformations = usageCounterUsageThresholdInformations;
	}

	/**
	 * @return the usage counter information keyed by product ID, or null if there is none
	 */
	public HashMap<Integer, UsageCounterUsageThresholdInformation> getUsageCounterHash()
	{
		// A new map is built on each call, in list order. The result is null, not an empty map,
		// when the list is null or empty.
		HashMap<Integer, UsageCounterUsageThresholdInformation> map = null;
		if (usageCounterUsageThresholdInformations != null && !usageCounterUsageThresholdInformations.isEmpty())
		{
			map = new HashMap<Integer, UsageCounterUsageThresholdInformation>();
			for (UsageCounterUsageThresholdInformation usageInfo : usageCounterUsageThresholdInformations)
			{
				// Keyed by product ID, so a later entry with the same ID replaces the earlier one.
				// A null element in the list throws NullPointerException here.
				map.put(usageInfo.getProductID(), usageInfo);
			}
		}
		return map;
	}

}
