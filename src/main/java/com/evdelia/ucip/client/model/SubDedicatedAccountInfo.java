/*
 * Holds one sub-dedicated account from a getBalanceAndDate reply that asked for sub-dedicated
 * details. It keeps two value strings and the window from startDate to endDate.
 */
package com.evdelia.ucip.client.model;

import java.util.Date;

/**
 * One sub-dedicated account of a dedicated account. endDate holds the server's expiryDate.
 */
public class SubDedicatedAccountInfo {
	/**
	 * Kept as the server's text, for example "60", so callers compare it as a string or parse it
	 * themselves.
	 */
	private String dedicatedAccountValue1;
	private String dedicatedAccountValue2;
	/**
	 * In the tests, the second sub-account of account 2 starts on 20340101. That is the same date
	 * the account reports as its closest accessible date.
	 */
	private Date startDate;
	private Date endDate;

	public String getDedicatedAccountValue1() {
		return dedicatedAccountValue1;
	}
	public void setDedicatedAccountValue1(String dedicatedAccountValue1) {
		this.dedicatedAccountValue1 = dedicatedAccountValue1;
	}
	public String getDedicatedAccountValue2() {
		return dedicatedAccountValue2;
	}
	public void setDedicatedAccountValue2(String dedicatedAccountValue2) {
		this.dedicatedAccountValue2 = dedicatedAccountValue2;
	}
	public Date getStartDate() {
		return startDate;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
