package com.evdelia.ucip.client.model;

/**
 * Holds one community ID, which reads 0 until setCommunityID is called.
 */
public class CommunityInformation
{
	private int communityID;

	/**
	 * @return the communityID
	 */
	public int getCommunityID()
	{
		return communityID;
	}

	/**
	 * @param communityID
	 *            the communityID to set
	 */
	public void setCommunityID(int communityID)
	{
		this.communityID = communityID;
	}
}
