/*
 * Holds one usage threshold: an integer ID, a value and two monetary values kept as text, an
 * integer source and an associated party ID. UsageCounterUsageThresholdInformation uses the ID as
 * the map key when it indexes a counter's thresholds. The class only carries data, with no
 * validation or derived values.
 */
package com.evdelia.ucip.client.model;

public class UsageThresholdInformation {

	/**
	 * The ID defaults to zero when never set, so several unset thresholds all land on key zero in
	 * that map and only the last one in list order survives.
	 */
	private int usageThresholdId;
	/**
	 * These values stay as strings, so their format and sign are whatever the caller supplied.
	 */
	private String usageThresholdValue;
	private String usageThresholdMonetaryValue1;
	private String usageThresholdMonetaryValue2;
	private int usageThresholdSource;
	private String associatedPartyID;
	public int getUsageThresholdId() {
		return usageThresholdId;
	}
	public void setUsageThresholdId(int usageThresholdId) {
		this.usageThresholdId = usageThresholdId;
	}
	public String getUsageThresholdValue() {
		return usageThresholdValue;
	}
	public void setUsageThresholdValue(String usageThresholdValue) {
		this.usageThresholdValue = usageThresholdValue;
	}
	public String getUsageThresholdMonetaryValue1() {
		return usageThresholdMonetaryValue1;
	}
	public void setUsageThresholdMonetaryValue1(String usageThresholdMonetaryValue1) {
		this.usageThresholdMonetaryValue1 = usageThresholdMonetaryValue1;
	}
	public String getUsageThresholdMonetaryValue2() {
		return usageThresholdMonetaryValue2;
	}
	public void setUsageThresholdMonetaryValue2(String usageThresholdMonetaryValue2) {
		this.usageThresholdMonetaryValue2 = usageThresholdMonetaryValue2;
	}
	public int getUsageThresholdSource() {
		return usageThresholdSource;
	}
	public void setUsageThresholdSource(int usageThresholdSource) {
		this.usageThresholdSource = usageThresholdSource;
	}
	public String getAssociatedPartyID() {
		return associatedPartyID;
	}
	public void setAssociatedPartyID(String associatedPartyID) {
		this.associatedPartyID = associatedPartyID;
	}
	
}
