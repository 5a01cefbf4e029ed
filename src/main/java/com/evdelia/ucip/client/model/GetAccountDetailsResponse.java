package com.evdelia.ucip.client.model;

import java.util.Date;

/**
 * serviceClassCurrent is the only primitive field. It reads 0 when never set, while the String and
 * Date fields stay null.
 */
public class GetAccountDetailsResponse extends Response
{
	private int serviceClassCurrent;
	/**
	 * Kept as a String and not parsed here.
	 */
	private String accountValue1;
	private Date serviceFeeExpiryDate;
	private String masterAccountNumber;

	/**
	 * @return the serviceClassCurrent
	 */
	public int getServiceClassCurrent()
	{
		return serviceClassCurrent;
	}

	/**
	 * @param serviceClassCurrent the serviceClassCurrent to set
	 */
	public void setServiceClassCurrent(int serviceClassCurrent)
	{
		this.serviceClassCurrent = serviceClassCurrent;
	}

	/**
	 * @return the accountValue1
	 */
	public String getAccountValue1()
	{
		return accountValue1;
	}

	/**
	 * @param accountValue1 the accountValue1 to set
	 */
	public void setAccountValue1(String accountValue1)
	{
		this.accountValue1 = accountValue1;
	}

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
	 * @return the masterAccountNumber
	 */
	public String getMasterAccountNumber()
	{
		return masterAccountNumber;
	}

	/**
	 * @param masterAccountNumber the masterAccountNumber to set
	 */
	public void setMasterAccountNumber(String masterAccountNumber)
	{
		this.masterAccountNumber = masterAccountNumber;
	}

}
