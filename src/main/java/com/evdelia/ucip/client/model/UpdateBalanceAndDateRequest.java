/*
 * Carries the parameters of an updateBalanceAndDate call. It holds a relative change to the main
 * balance, a relative shift of the service fee expiry date and at most one dedicated account
 * change, on top of the members inherited from Request.
 */
package com.evdelia.ucip.client.model;

public class UpdateBalanceAndDateRequest extends Request {
	private String externalData1;
	private String externalData2;
	/**
	 * A signed amount as text that is added to the main balance. For example, "25" takes a balance
	 * of 100 to 125.
	 */
	private String adjustmentAmountRelative;
	/**
	 * A primitive, so when it is never set it reads 0 rather than absent.
	 */
	private int serviceFeeExpiryDateRelative;
	/**
	 * Only one dedicated account fits here. The tests change account 5 by "-5" and set its expiry
	 * date to 20320101.
	 */
	private UpdateDedicatedAccountInfo updateDedicatedAccountInfo;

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
	public String getAdjustmentAmountRelative() {
		return adjustmentAmountRelative;
	}
	public void setAdjustmentAmountRelative(String adjustmentAmountRelative) {
		this.adjustmentAmountRelative = adjustmentAmountRelative;
	}
	public int getServiceFeeExpiryDateRelative() {
		return serviceFeeExpiryDateRelative;
	}
	public void setServiceFeeExpiryDateRelative(int serviceFeeExpiryDateRelative) {
		this.serviceFeeExpiryDateRelative = serviceFeeExpiryDateRelative;
	}
	public UpdateDedicatedAccountInfo getUpdateDedicatedAccountInfo() {
		return updateDedicatedAccountInfo;
	}
	public void setUpdateDedicatedAccountInfo(UpdateDedicatedAccountInfo updateDedicatedAccountInfo) {
		this.updateDedicatedAccountInfo = updateDedicatedAccountInfo;
	}
}
