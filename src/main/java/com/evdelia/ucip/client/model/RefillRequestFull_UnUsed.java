package com.evdelia.ucip.client.model;

/**
 * Refill request with the full field set. Only requestRefillAccountAfterFlag has a non-zero
 * default of 1. The other bytes and ints start at 0, and the objects and Strings start at null.
 */
public class RefillRequestFull_UnUsed extends Request
{
	private String originOperatorID;
	private String externalData1;
	private String externalData2;
	private String transactionType;
	private String transactionCode;
	/**
	 * Null until set; no default MessageCapability is created.
	 */
	private MessageCapability messageCapabilityFlag;
	/**
	 * Starts at 0, unlike the after flag declared next, which starts at 1.
	 */
	private byte requestRefillAccountBeforeFlag;
	private byte requestRefillAccountAfterFlag = 1;
	/**
	 * Also starts at 0 until set.
	 */
	private byte requestRefillDetailsFlag;
	/**
	 * Kept as a String and not checked as a number here. It is set separately from
	 * transactionCurrency, and nothing here requires the two to be given together.
	 */
	private String transactionAmount;
	private String transactionCurrency;
	/**
	 * refillProfileID and voucherActivationCode are independent fields; nothing here requires one
	 * or the other to be set.
	 */
	private String refillProfileID;
	private String voucherActivationCode;
	private int selectedOption;
	private String locationNumber;
	/**
	 * Reads 0 when never set, even if locationNumber is given.
	 */
	private int locationNumberNAI;

	/**
	 * @return the originOperatorID
	 */
	public String getOriginOperatorID()
	{
		return originOperatorID;
	}

	/**
	 * @param originOperatorID the originOperatorID to set
	 */
	public void setOriginOperatorID(String originOperatorID)
	{
		this.originOperatorID = originOperatorID;
	}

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
	 * @return the transactionType
	 */
	public String getTransactionType()
	{
		return transactionType;
	}

	/**
	 * @param transactionType the transactionType to set
	 */
	public void setTransactionType(String transactionType)
	{
		this.transactionType = transactionType;
	}

	/**
	 * @return the transactionCode
	 */
	public String getTransactionCode()
	{
		return transactionCode;
	}

	/**
	 * @param transactionCode the transactionCode to set
	 */
	public void setTransactionCode(String transactionCode)
	{
		this.transactionCode = transactionCode;
	}

	/**
	 * @return the messageCapabilityFlag
	 */
	public MessageCapability getMessageCapabilityFlag()
	{
		return messageCapabilityFlag;
	}

	/**
	 * @param messageCapabilityFlag the messageCapabilityFlag to set
	 */
	public void setMessageCapabilityFlag(MessageCapability messageCapabilityFlag)
	{
		this.messageCapabilityFlag = messageCapabilityFlag;
	}

	/**
	 * @return the requestRefillAccountBeforeFlag
	 */
	public byte getRequestRefillAccountBeforeFlag()
	{
		return requestRefillAccountBeforeFlag;
	}

	/**
	 * @param requestRefillAccountBeforeFlag the requestRefillAccountBeforeFlag to set
	 */
	public void setRequestRefillAccountBeforeFlag(byte requestRefillAccountBeforeFlag)
	{
		this.requestRefillAccountBeforeFlag = requestRefillAccountBeforeFlag;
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
	 * @return the requestRefillDetailsFlag
	 */
	public byte getRequestRefillDetailsFlag()
	{
		return requestRefillDetailsFlag;
	}

	/**
	 * @param requestRefillDetailsFlag the requestRefillDetailsFlag to set
	 */
	public void setRequestRefillDetailsFlag(byte requestRefillDetailsFlag)
	{
		this.requestRefillDetailsFlag = requestRefillDetailsFlag;
	}

	/**
	 * @return the transactionAmount
	 */
	public String getTransactionAmount()
	{
		return transactionAmount;
	}

	/**
	 * @param transactionAmount the transactionAmount to set
	 */
	public void setTransactionAmount(String transactionAmount)
	{
		this.transactionAmount = transactionAmount;
	}

	/**
	 * @return the transactionCurrency
	 */
	@Override
	public String getTransactionCurrency()
	{
		// This getter and the setter below both override Request and use this class's own
		// transactionCurrency field, so they must be changed together.
		return transactionCurrency;
	}

	/**
	 * @param transactionCurrency the transactionCurrency to set
	 */
	@Override
	public void setTransactionCurrency(String transactionCurrency)
	{
		this.transactionCurrency = transactionCurrency;
	}

	/**
	 * @return the refillProfileID
	 */
	public String getRefillProfileID()
	{
		return refillProfileID;
	}

	/**
	 * @param refillProfileID the refillProfileID to set
	 */
	public void setRefillProfileID(String refillProfileID)
	{
		this.refillProfileID = refillProfileID;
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

	/**
	 * @return the locationNumber
	 */
	public String getLocationNumber()
	{
		return locationNumber;
	}

	/**
	 * @param locationNumber the locationNumber to set
	 */
	public void setLocationNumber(String locationNumber)
	{
		this.locationNumber = locationNumber;
	}

	/**
	 * @return the locationNumberNAI
	 */
	public int getLocationNumberNAI()
	{
		return locationNumberNAI;
	}

	/**
	 * @param locationNumberNAI the locationNumberNAI to set
	 */
	public void setLocationNumberNAI(int locationNumberNAI)
	{
		this.locationNumberNAI = locationNumberNAI;
	}
}
