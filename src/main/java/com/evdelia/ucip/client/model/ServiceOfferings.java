/*
 * Pairs an integer service offering ID with an active flag stored as a byte rather than a boolean,
 * so the flag keeps whatever numeric value is set. Both fields default to zero.
 */
package com.evdelia.ucip.client.model;

public class ServiceOfferings {

	private int serviceOfferingID;
	private byte serviceOfferingActiveFlag;
	public int getServiceOfferingID() {
		return serviceOfferingID;
	}
	public void setServiceOfferingID(int serviceOfferingID) {
		this.serviceOfferingID = serviceOfferingID;
	}
	public byte getServiceOfferingActiveFlag() {
		return serviceOfferingActiveFlag;
	}
	public void setServiceOfferingActiveFlag(byte serviceOfferingActiveFlag) {
		this.serviceOfferingActiveFlag = serviceOfferingActiveFlag;
	}

	
}
