package com.evdelia.ucip.client.model;

import java.util.Date;
import java.util.List;

/**
 * The list and the unbar date are null until set, and both flags are false until set, so an absent
 * flag reads as false.
 */
public class GetFaFListResponse extends Response
{
	/**
	 * Stored and returned as the same list object, with no copy made.
	 */
	private List<FaFInformation> fafInformationList;
	private Date fafChangeUnbarDate;
	private boolean fafMaxAllowedNumbersReachedFlag;
	private boolean fafChargingNotAllowedFlag;
	
	/**
	 * @return the fafInformationList
	 */
	public List<FaFInformation> getFafInformationList()
	{
		return fafInformationList;
	}
	/**
	 * @param fafInformationList the fafInformationList to set
	 */
	public void setFafInformationList(List<FaFInformation> fafInformationList)
	{
		this.fafInformationList = fafInformationList;
	}
	/**
	 * @return the fafChangeUnbarDate
	 */
	public Date getFafChangeUnbarDate()
	{
		return fafChangeUnbarDate;
	}
	/**
	 * @param fafChangeUnbarDate the fafChangeUnbarDate to set
	 */
	public void setFafChangeUnbarDate(Date fafChangeUnbarDate)
	{
		this.fafChangeUnbarDate = fafChangeUnbarDate;
	}
	/**
	 * @return the fafMaxAllowedNumbersReachedFlag
	 */
	public boolean isFafMaxAllowedNumbersReachedFlag()
	{
		return fafMaxAllowedNumbersReachedFlag;
	}
	/**
	 * @param fafMaxAllowedNumbersReachedFlag the fafMaxAllowedNumbersReachedFlag to set
	 */
	public void setFafMaxAllowedNumbersReachedFlag(boolean fafMaxAllowedNumbersReachedFlag)
	{
		this.fafMaxAllowedNumbersReachedFlag = fafMaxAllowedNumbersReachedFlag;
	}
	/**
	 * @return the fafChargingNotAllowedFlag
	 */
	public boolean isFafChargingNotAllowedFlag()
	{
		return fafChargingNotAllowedFlag;
	}
	/**
	 * @param fafChargingNotAllowedFlag the fafChargingNotAllowedFlag to set
	 */
	public void setFafChargingNotAllowedFlag(boolean fafChargingNotAllowedFlag)
	{
		this.fafChargingNotAllowedFlag = fafChargingNotAllowedFlag;
	}

}
