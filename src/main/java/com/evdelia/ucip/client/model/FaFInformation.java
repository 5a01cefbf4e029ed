/*
 * Holds one friends-and-family entry as plain bean state: the number, its indicator and its owner.
 * The tests read it from getFaFList replies and fill it for updateFaFList, for example owner
 * "Subscriber" with indicator 1.
 */
package com.evdelia.ucip.client.model;

/**
 * One friends-and-family entry.
 */
public class FaFInformation {
	private String fafNumber;
	private int fafIndicator;
	private String owner;

	public String getFafNumber() {
		return fafNumber;
	}
	public void setFafNumber(String fafNumber) {
		this.fafNumber = fafNumber;
	}
	public int getFafIndicator() {
		return fafIndicator;
	}
	public void setFafIndicator(int fafIndicator) {
		this.fafIndicator = fafIndicator;
	}
	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}
}
