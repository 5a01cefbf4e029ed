package com.evdelia.ucip.client.model;

public class GetRefillOptionsResponse extends Response
{
	private int[] refillOptions;

	/**
	 * @return the refillOptions
	 */
	public int[] getRefillOptions()
	{
		// Returns the stored array itself, so changes the caller makes to it show up here.
		return refillOptions;
	}

	/**
	 * @param refillOptions the refillOptions to set
	 */
	public void setRefillOptions(int[] refillOptions)
	{
		this.refillOptions = refillOptions;
	}
}
