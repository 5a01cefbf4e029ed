package com.evdelia.ucip.client.model;

/**
 * Members common to every response. faultCode and faultString are set only from a fault reply;
 * the other fields only from a normal one.
 */
public class Response {
	private int faultCode;
	private String faultString;
	private String originTransactionID;
	private int responseCode;

	public int getFaultCode() {
		return faultCode;
	}
	public void setFaultCode(int faultCode) {
		this.faultCode = faultCode;
	}
	public String getFaultString() {
		return faultString;
	}
	public void setFaultString(String faultString) {
		this.faultString = faultString;
	}
	public String getOriginTransactionID() {
		return originTransactionID;
	}
	public void setOriginTransactionID(String originTransactionID) {
		this.originTransactionID = originTransactionID;
	}
	public int getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}
}
