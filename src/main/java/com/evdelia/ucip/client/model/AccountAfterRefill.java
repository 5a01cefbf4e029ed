package com.evdelia.ucip.client.model;

import java.util.Date;

/**
 * Account state after a refill, carrying the balance as a String and the service fee expiry date.
 */
public class AccountAfterRefill
{
	private Date serviceFeeExpiryDate;
	/**
	 * Kept as a String exactly as set; callers must parse it themselves.
	 */
	private String accountVal1;
	/**
	 * @return the serviceFeeExpiryDate
	 */
	public Date getServiceFeeExpiryDate()
	{
		return serviceFeeExpiryDate;
	}
	/**
	 * @param serviceFeeExpiryDate the serviceFeeExpiryDate to set
	 */
	public void setServiceFeeExpiryDate(Date serviceFeeExpiryDate)
	{
		this.serviceFeeExpiryDate = serviceFeeExpiryDate;
	}
	/**
	 * @return the accountVal1
	 */
	public String getAccountVal1()
	{
		return accountVal1;
	}
	/**
	 * @param accountVal1 the accountVal1 to set
	 */
	public void setAccountVal1(String accountVal1)
	{
		this.accountVal1 = accountVal1;
	}

}
