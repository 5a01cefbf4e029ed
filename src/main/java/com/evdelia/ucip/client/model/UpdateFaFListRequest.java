/*
 * Extends Request with a fafAction string and a FaFInformation value, which sit alongside the
 * inherited origin and subscriber fields; both stay null until set.
 */
package com.evdelia.ucip.client.model;

public class UpdateFaFListRequest extends Request{

	private String fafAction;
	private FaFInformation fafInformation;
	 
	public String getFafAction() {
		return fafAction;
	}
	public void setFafAction(String fafAction) {
		this.fafAction = fafAction;
	}
	public FaFInformation getFafInformation() {
		return fafInformation;
	}
	public void setFafInformation(FaFInformation fafInformation) {
		this.fafInformation = fafInformation;
	}
		 
}
