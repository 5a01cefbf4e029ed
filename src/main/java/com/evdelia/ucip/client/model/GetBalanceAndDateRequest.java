/*
 * Carries the parameters of a getBalanceAndDate call on top of the members inherited from Request.
 * The tests set only the dedicated account selection and inherited flags, and leave both external
 * data strings null.
 */
package com.evdelia.ucip.client.model;

public class GetBalanceAndDateRequest extends Request {
	private String externalData1;
	private String externalData2;
	/**
	 * Optional ID range. In the tests, first 2 and last 3 return accounts 2 and 3, while first 3
	 * and last 0 return account 3 alone.
	 */
	private DedicatedAccountSelection dedicatedAccountSelection;

	public String getExternalData1() {
		return externalData1;
	}
	public void setExternalData1(String externalData1) {
		this.externalData1 = externalData1;
	}
	public String getExternalData2() {
		return externalData2;
	}
	public void setExternalData2(String externalData2) {
		this.externalData2 = externalData2;
	}
	public DedicatedAccountSelection getDedicatedAccountSelection() {
		return dedicatedAccountSelection;
	}
	public void setDedicatedAccountSelection(DedicatedAccountSelection dedicatedAccountSelection) {
		this.dedicatedAccountSelection = dedicatedAccountSelection;
	}
}
