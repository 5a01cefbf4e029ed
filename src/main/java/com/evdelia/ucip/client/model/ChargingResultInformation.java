package com.evdelia.ucip.client.model;

/**
 * Charging outcome. The two costs and currencies are Strings, and nothing here parses or checks
 * them.
 */
public class ChargingResultInformation
{
	/**
	 * cost1, currency1, cost2 and currency2 are four separate fields; nothing here requires a cost
	 * to have a currency.
	 */
	private String cost1;
	private String currency1;
	private String cost2;
	private String currency2;
	/**
	 * Reads 0 when never set, so a missing result code looks the same as a code of 0.
	 */
	private int chargingResultCode;
	/**
	 * Also reads 0 when never set.
	 */
	private int reservationCorrelationID;
	/**
	 * Null until set; callers must check for null before reading from it.
	 */
	private ChargingResultInformationService chargingResultInformationService;
	/**
	 * @return the cost1
	 */
	public String getCost1()
	{
		return cost1;
	}
	/**
	 * @param cost1 the cost1 to set
	 */
	public void setCost1(String cost1)
	{
		this.cost1 = cost1;
	}
	/**
	 * @return the currency1
	 */
	public String getCurrency1()
	{
		return currency1;
	}
	/**
	 * @param currency1 the currency1 to set
	 */
	public void setCurrency1(String currency1)
	{
		this.currency1 = currency1;
	}
	/**
	 * @return the cost2
	 */
	public String getCost2()
	{
		return cost2;
	}
	/**
	 * @param cost2 the cost2 to set
	 */
	public void setCost2(String cost2)
	{
		this.cost2 = cost2;
	}
	/**
	 * @return the currency2
	 */
	public String getCurrency2()
	{
		return currency2;
	}
	/**
	 * @param currency2 the currency2 to set
	 */
	public void setCurrency2(String currency2)
	{
		this.currency2 = currency2;
	}
	/**
	 * @return the chargingResultCode
	 */
	public int getChargingResultCode()
	{
		return chargingResultCode;
	}
	/**
	 * @param chargingResultCode the chargingResultCode to set
	 */
	public void setChargingResultCode(int chargingResultCode)
	{
		this.chargingResultCode = chargingResultCode;
	}
	/**
	 * @return the reservationCorrelationID
	 */
	public int getReservationCorrelationID()
	{
		return reservationCorrelationID;
	}
	/**
	 * @param reservationCorrelationID the reservationCorrelationID to set
	 */
	public void setReservationCorrelationID(int reservationCorrelationID)
	{
		this.reservationCorrelationID = reservationCorrelationID;
	}
	/**
	 * @return the chargingResultInformationService
	 */
	public ChargingResultInformationService getChargingResultInformationService()
	{
		return chargingResultInformationService;
	}
	/**
	 * @param chargingResultInformationService the chargingResultInformationService to set
	 */
	public void setChargingResultInformationService(ChargingResultInformationService chargingResultInformationService)
	{
		this.chargingResultInformationService = chargingResultInformationService;
	}
}
