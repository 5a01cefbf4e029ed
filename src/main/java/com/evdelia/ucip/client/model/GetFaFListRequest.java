package com.evdelia.ucip.client.model;

public class GetFaFListRequest extends Request
{
	/**
	 * Starts at 1, so a request that never calls setRequestedOwner still carries 1.
	 */
	private int requestedOwner = 1;

	/**
	 * @return the requestedOwner
	 */
	public int getRequestedOwner()
	{
		return requestedOwner;
	}

	/**
	 * @param requestedOwner the requestedOwner to set
	 */
	public void setRequestedOwner(int requestedOwner)
	{
		this.requestedOwner = requestedOwner;
	}

}
