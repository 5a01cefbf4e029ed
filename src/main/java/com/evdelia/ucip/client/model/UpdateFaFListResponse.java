/*
 * Holds the reply to updateFaFList: the common Response members plus the origin operator and the
 * fields the server returns about the change. The tests read only responseCode from it, which is 0
 * for both ADD and DELETE.
 */
package com.evdelia.ucip.client.model;

import java.util.Date;

public class UpdateFaFListResponse extends Response {
	private String originOperatorID;
	/**
	 * Like notAllowedReason, a primitive int, so a member missing from the reply reads 0 and can't
	 * be told apart from an explicit 0.
	 */
	private int allowedOptions;
	private int notAllowedReason;
	/**
	 * The reply member name for this flag is the constant in UCIPConstants. It reads false when it
	 * is not set.
	 */
	private boolean fafMaxAllowedNumbersReachedFlag;
	/**
	 * Null unless a date was set.
	 */
	private Date fafChangeUnbarDate;

	public String getOriginOperatorID() {
		return originOperatorID;
	}
	public void setOriginOperatorID(String originOperatorID) {
		this.originOperatorID = originOperatorID;
	}
	public int getAllowedOptions() {
		return allowedOptions;
	}
	public void setAllowedOptions(int allowedOptions) {
		this.allowedOptions = allowedOptions;
	}
	public int getNotAllowedReason() {
		return notAllowedReason;
	}
	public void setNotAllowedReason(int notAllowedReason) {
		this.notAllowedReason = notAllowedReason;
	}
	public boolean isFafMaxAllowedNumbersReachedFlag() {
		return fafMaxAllowedNumbersReachedFlag;
	}
	public void setFafMaxAllowedNumbersReachedFlag(boolean fafMaxAllowedNumbersReachedFlag) {
		this.fafMaxAllowedNumbersReachedFlag = fafMaxAllowedNumbersReachedFlag;
	}
	public Date getFafChangeUnbarDate() {
		return fafChangeUnbarDate;
	}
	public void setFafChangeUnbarDate(Date fafChangeUnbarDate) {
		this.fafChangeUnbarDate = fafChangeUnbarDate;
	}
}
