/*
 * Holds a single boolean, allowedServiceClassChangeDateFlag, which stays false until set; the
 * class has no other state or behavior.
 */
package com.evdelia.ucip.client.model;

public class RequestedInformation {

	private boolean allowedServiceClassChangeDateFlag;

	public boolean isAllowedServiceClassChangeDateFlag() {
		return allowedServiceClassChangeDateFlag;
	}

	public void setAllowedServiceClassChangeDateFlag(boolean allowedServiceClassChangeDateFlag) {
		this.allowedServiceClassChangeDateFlag = allowedServiceClassChangeDateFlag;
	}



}
