/*
 * Extends Response with two text fields, an origin operator ID and accountValue1. Both stay null
 * until set, and the explicit null initializer on originOperatorID matches the default.
 */
package com.evdelia.ucip.client.model;

public class UpdateBalanceAndDateResponse extends Response{
	private String originOperatorID=null;
	private String accountValue1;


	public String getAccountValue1() {
		return accountValue1;
	}
	public void setAccountValue1(String accountValue1) {
		this.accountValue1 = accountValue1;
	}
	public String getOriginOperatorID() {
		return originOperatorID;
	}
	public void setOriginOperatorID(String originOperatorID) {
		this.originOperatorID = originOperatorID;
	}
}
