package com.evdelia.ucip.client.model;

/**
 * Refill request. Only requestRefillAccountAfterFlag has a non-zero default. The Strings start as
 * null and selectedOption starts at 0.
 */
public class RefillRequest extends Request
{
	private String externalData1;
	private String externalData2;
	/**
	 * Starts at 1, so it is sent as 1 unless a caller sets another value.
	 */
	private byte requestRefillAccountAfterFlag = 1;
	private String voucherActivationCode;
	/**
	 * Reads 0 when never set, so an unset option cannot be told apart from option 0.
	 */
	private int selectedOption;

	/**
	 * @return the externalData1
	 */
	public String getExternalData1()
	{
		return externalData1;
	}

	/**
	 * @param externalData1 the externalData1 to set
	 */
	public void setExternalData1(String externalData1)
	{
		this.externalData1 = externalData1;
	}

	/**
	 * @return the externalData2
	 */
	public String getExternalData2()
	{
		return externalData2;
	}

	/**
	 * @param externalData2 the externalData2 to set
	 */
	public void setExternalData2(String externalData2)
	{
		this.externalData2 = externalData2;
	}

	/**
	 * @return the requestRefillAccountAfterFlag
	 */
	public byte getRequestRefillAccountAfterFlag()
	{
		return requestRefillAccountAfterFlag;
	}

	/**
	 * @param requestRefillAccountAfterFlag the requestRefillAccountAfterFlag to set
	 */
	public void setRequestRefillAccountAfterFlag(byte requestRefillAccountAfterFlag)
	{
		this.requestRefillAccountAfterFlag = requestRefillAccountAfterFlag;
	}

	/**
	 * @return the voucherActivationCode
	 */
	public String getVoucherActivationCode()
	{
		return voucherActivationCode;
	}

	/**
	 * @param voucherActivationCode the voucherActivationCode to set
	 */
	public void setVoucherActivationCode(String voucherActivationCode)
	{
		this.voucherActivationCode = voucherActivationCode;
	}

	/**
	 * @return the selectedOption
	 */
	public int getSelectedOption()
	{
		return selectedOption;
	}

	/**
	 * @param selectedOption the selectedOption to set
	 */
	public void setSelectedOption(int selectedOption)
	{
		this.selectedOption = selectedOption;
	}

	

}
