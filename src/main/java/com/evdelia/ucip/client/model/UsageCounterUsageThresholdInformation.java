/*
 * Holds one usage counter reading (its ID, value, two monetary values, associated party ID and
 * product ID) together with the list of usage thresholds attached to it. getUsageThresholdHashMap
 * re-indexes that list by each threshold's ID so callers can look thresholds up directly. The
 * setter stores the caller's list reference and the getter returns it, so changes made through
 * either reference are seen by both.
 */
package com.evdelia.ucip.client.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class UsageCounterUsageThresholdInformation 
{
	private int usageCounterID;
	/**
	 * The counter value and both monetary values are kept as strings, so no numeric parsing or
	 * range checking happens here.
	 */
	private String usageCounterValue;
	private String usageCounterMonetaryValue1;
	private String usageCounterMonetaryValue2;
	private String associatedPartyID;
	private int productID;
	
	private List<UsageThresholdInformation> usageThresholdInformations;

	public int getUsageCounterID() {
		return usageCounterID;
	}

	public void setUsageCounterID(int usageCounterID) {
		this.usageCounterID = usageCounterID;
	}

	public String getUsageCounterValue() {
		return usageCounterValue;
	}

	public void setUsageCounterValue(String usageCounterValue) {
		this.usageCounterValue = usageCounterValue;
	}

	public String getUsageCounterMonetaryValue1() {
		return usageCounterMonetaryValue1;
	}

	public void setUsageCounterMonetaryValue1(String usageCounterMonetaryValue1) {
		this.usageCounterMonetaryValue1 = usageCounterMonetaryValue1;
	}

	public String getUsageCounterMonetaryValue2() {
		return usageCounterMonetaryValue2;
	}

	public void setUsageCounterMonetaryValue2(String usageCounterMonetaryValue2) {
		this.usageCounterMonetaryValue2 = usageCounterMonetaryValue2;
	}

	public String getAssociatedPartyID() {
		return associatedPartyID;
	}

	public void setAssociatedPartyID(String associatedPartyID) {
		this.associatedPartyID = associatedPartyID;
	}

	public int getProductID() {
		return productID;
	}

	public void setProductID(int productID) {
		this.productID = productID;
	}

	public List<UsageThresholdInformation> getUsageThresholdInformations() {
		return usageThresholdInformations;
	}
	
	public void setUsageThresholdInformations(List<UsageThresholdInformation> usageThresholdInformations) {
		this.usageThresholdInformations = usageThresholdInformations;
	}
	/**
	 * Builds a new map on every call and reads the elements through an iterator in list order. It
	 * returns null rather than an empty map when the list is null or empty, so callers must test
	 * for null before looking up a threshold.
	 */
	public HashMap<Integer, UsageThresholdInformation> getUsageThresholdHashMap() 
	{
		HashMap<Integer, UsageThresholdInformation> usageThresholdId_HashMap = null;
		if(usageThresholdInformations!=null && !usageThresholdInformations.isEmpty())
		{
			usageThresholdId_HashMap = new HashMap<Integer, UsageThresholdInformation>();
			Iterator<UsageThresholdInformation> usageThresholdInformationIterator = usageThresholdInformations.iterator();
			while (usageThresholdInformationIterator.hasNext()) 
			{
				UsageThresholdInformation usageThresholdInformation = usageThresholdInformationIterator.next();
				// A repeated threshold ID keeps only the later element. For example, IDs 10, 20,
				// 10 give two keys, and key 10 maps to the third element. A null element in the
				// list throws a NullPointerException when its ID is read.
				usageThresholdId_HashMap.put(usageThresholdInformation.getUsageThresholdId(), usageThresholdInformation);
			}
		}
		return usageThresholdId_HashMap;
	}
	
}
