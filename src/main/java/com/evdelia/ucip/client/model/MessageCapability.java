package com.evdelia.ucip.client.model;

/**
 * Three capability flags stored as bytes. Each reads 0 until set, and nothing here limits the
 * values to 0 or 1.
 */
public class MessageCapability
{
	private byte promotionNotificationFlag;
	private byte firstIVRCallSetFlag;
	private byte accountActivationFlag;
	/**
	 * @return the promotionNotificationFlag
	 */
	public byte getPromotionNotificationFlag()
	{
		return promotionNotificationFlag;
	}
	/**
	 * @param promotionNotificationFlag the promotionNotificationFlag to set
	 */
	public void setPromotionNotificationFlag(byte promotionNotificationFlag)
	{
		this.promotionNotificationFlag = promotionNotificationFlag;
	}
	/**
	 * @return the firstIVRCallSetFlag
	 */
	public byte getFirstIVRCallSetFlag()
	{
		return firstIVRCallSetFlag;
	}
	/**
	 * @param firstIVRCallSetFlag the firstIVRCallSetFlag to set
	 */
	public void setFirstIVRCallSetFlag(byte firstIVRCallSetFlag)
	{
		this.firstIVRCallSetFlag = firstIVRCallSetFlag;
	}
	/**
	 * @return the accountActivationFlag
	 */
	public byte getAccountActivationFlag()
	{
		return accountActivationFlag;
	}
	/**
	 * @param accountActivationFlag the accountActivationFlag to set
	 */
	public void setAccountActivationFlag(byte accountActivationFlag)
	{
		this.accountActivationFlag = accountActivationFlag;
	}
	
}
