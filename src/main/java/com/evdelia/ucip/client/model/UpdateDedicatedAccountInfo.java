/*
 * Describes one dedicated account change: the account ID, a relative amount, relative expiry and
 * start offsets, a new value, expiry and start dates, and a unit. getParams turns part of these
 * fields into a name-to-value map, and toString renders a different subset as tag-wrapped text.
 * The fields used by neither method are adjustmentStartDateRelative, dedicatedAccountValueNew and
 * startDate, which are reachable only through their getters.
 */
package com.evdelia.ucip.client.model;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class UpdateDedicatedAccountInfo {

	private static final Logger LOGGER = Logger.getLogger(UpdateDedicatedAccountInfo.class);
	private int dedicatedAccountID;
	private String adjustmentAmountRelative;
	private int adjustmentDateRelative;
	private int adjustmentStartDateRelative;
	private String dedicatedAccountValueNew;
	private Date expiryDate;	
	private Date startDate;	
	private int dedicatedAccountUnit;
	
	public int getDedicatedAccountID() {
		return dedicatedAccountID;
	}
	public void setDedicatedAccountID(int dedicatedAccountID) {
		this.dedicatedAccountID = dedicatedAccountID;
	}
	
	public String getAdjustmentAmountRelative() {
		return adjustmentAmountRelative;
	}
	public void setAdjustmentAmountRelative(String adjustmentAmountRelative) {
		this.adjustmentAmountRelative = adjustmentAmountRelative;
	}
	public int getAdjustmentDateRelative() {
		return adjustmentDateRelative;
	}
	public void setAdjustmentDateRelative(int adjustmentDateRelative) {
		this.adjustmentDateRelative = adjustmentDateRelative;
	}
	public int getAdjustmentStartDateRelative() {
		return adjustmentStartDateRelative;
	}
	public void setAdjustmentStartDateRelative(int adjustmentStartDateRelative) {
		this.adjustmentStartDateRelative = adjustmentStartDateRelative;
	}
	public String getDedicatedAccountValueNew() {
		return dedicatedAccountValueNew;
	}
	public void setDedicatedAccountValueNew(String dedicatedAccountValueNew) {
		this.dedicatedAccountValueNew = dedicatedAccountValueNew;
	}
	public Date getExpiryDate() {
		return expiryDate;
	}
	public void setExpiryDate(Date expiryDate) {
		this.expiryDate = expiryDate;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public int getDedicatedAccountUnit() {
		return dedicatedAccountUnit;
	}
	public void setDedicatedAccountUnit(int dedicatedAccountUnit) {
		this.dedicatedAccountUnit = dedicatedAccountUnit;
	}
	
	/**
	 * dedicatedAccountID and adjustmentAmountRelative are put on every call, even when they are
	 * zero or null, so those two keys are always present. adjustmentDateRelative is put only when
	 * it is nonzero, and expiryDate only when it is not null. For example, ID 5, amount "100", an
	 * offset of 0 and a set expiry date give the keys dedicatedAccountID, adjustmentAmountRelative
	 * and expiryDate.
	 */
	public Map<String, Object> getParams() {
		LOGGER.debug("@getParams: ");
		Map<String, Object> paramMap = new HashMap<String, Object>();
		paramMap.put("dedicatedAccountID", dedicatedAccountID);
		paramMap.put("adjustmentAmountRelative", adjustmentAmountRelative);
		// Zero doubles as "not set" for the int offset, so an offset of exactly zero never reaches
		// the map.
		if (adjustmentDateRelative != 0) {

			paramMap.put("adjustmentDateRelative", adjustmentDateRelative);
		}
		LOGGER.debug("@expiryDate: " + expiryDate);
		if (expiryDate != null) {
			paramMap.put("expiryDate", expiryDate);
		}
		return paramMap;
	}
	/**
	 * Emits tags for four fields in a fixed order, with no escaping and no enclosing element. A
	 * null adjustmentAmountRelative appears as the text null. Unlike getParams, a zero offset or
	 * unit is printed rather than skipped.
	 */
	@Override
	public String toString() {
		String requestBuffer = new StringBuilder().append("<dedicatedAccountID>").append(dedicatedAccountID).append(
				"</dedicatedAccountID>").append("<adjustmentAmountRelative>").append(adjustmentAmountRelative).append("</adjustmentAmountRelative>")								
				.append("<adjustmentDateRelative>").append(adjustmentDateRelative).append("</adjustmentDateRelative>")
				.append("<dedicatedAccountUnit>").append(dedicatedAccountUnit).append("</dedicatedAccountUnit>")
				.toString();
		return requestBuffer;
	}

}
