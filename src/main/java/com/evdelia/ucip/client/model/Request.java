/*
 * Carries the fields shared by outgoing requests: the origin node type, host name, transaction ID
 * and timestamp, the subscriber number with its NAI value, two boolean request flags and a
 * transaction currency. Subclasses add fields for specific operations. getSubscriberNumber reads
 * the country-code settings from GlobalConf to add or strip a country prefix, so the number it
 * returns depends on that configuration at the moment of the call.
 */
package com.evdelia.ucip.client.model;

import com.evdelia.ucip.client.common.GlobalConf;

import java.util.Date;

public class Request {
	private String originNodeType;
	private String originHostName;
	private String originTransactionID;
	private Date originTimeStamp;
	private String subscriberNumber;
	private int subscriberNumberNAI;
    private boolean requestSubDedicatedAccountDetailsFlag;
    private boolean requestFirstAccessibleAndExpiredBalanceAndDateFlag;
    private String transactionCurrency;

    public String getTransactionCurrency() {
		return transactionCurrency;
	}
	public void setTransactionCurrency(String transactionCurrency) {
		this.transactionCurrency = transactionCurrency;
	}
	public boolean isRequestFirstAccessibleAndExpiredBalanceAndDateFlag() {
        return requestFirstAccessibleAndExpiredBalanceAndDateFlag;
    }
    public void setRequestFirstAccessibleAndExpiredBalanceAndDateFlag(
            boolean requestFirstAccessibleAndExpiredBalanceAndDateFlag) {
        this.requestFirstAccessibleAndExpiredBalanceAndDateFlag = requestFirstAccessibleAndExpiredBalanceAndDateFlag;
    }
    public boolean isRequestSubDedicatedAccountDetailsFlag() {
        return requestSubDedicatedAccountDetailsFlag;
    }
    public void setRequestSubDedicatedAccountDetailsFlag(
            boolean requestSubDedicatedAccountDetailsFlag) {
        this.requestSubDedicatedAccountDetailsFlag = requestSubDedicatedAccountDetailsFlag;
    }
    public int getSubscriberNumberNAI() {
		return subscriberNumberNAI;
	}
	public void setSubscriberNumberNAI(int subscriberNumberNAI) {
		this.subscriberNumberNAI = subscriberNumberNAI;
	}
	public String getOriginNodeType() {
		return originNodeType;
	}
	public void setOriginNodeType(String originNodeType) {
		this.originNodeType = originNodeType;
	}
	public String getOriginHostName() {
		return originHostName;
	}
	public void setOriginHostName(String originHostName) {
		this.originHostName = originHostName;
	}
	public String getOriginTransactionID() {
		return originTransactionID;
	}
	public void setOriginTransactionID(String originTransactionID) {
		this.originTransactionID = originTransactionID;
	}
	public Date getOriginTimeStamp() {
		return originTimeStamp;
	}
	public void setOriginTimeStamp(Date originTimeStamp) {
		this.originTimeStamp = originTimeStamp;
	}
	/**
	 * Normalizes the stored number and writes the result back into the field, so the adjustment
	 * persists for later calls. The number is returned unchanged, including any surrounding
	 * spaces, when the country code is null, when the number is null, or when its trimmed length
	 * matches neither expected length.
	 */
	public String getSubscriberNumber() {
		if(GlobalConf.isCountryCodeRequired())
		{
			//message(subscriberNumber) will be concatenated with countrycode from configuration			
			if(GlobalConf.getCountryCode() != null && subscriberNumber != null && subscriberNumber.trim().length() == GlobalConf.getMsisdnLength())
			{
				// Example: with length 9 and code "91", a stored " 987654321 " trims to 9
				// characters and becomes "91987654321". On the next call its length is 11, so the
				// prefix is not added twice.
				subscriberNumber = GlobalConf.getCountryCode().trim() +subscriberNumber.trim();
			}
		}
		else
		//message(subscriberNumber) of number length plus countrycode length will be provided,those will be trimmed
		{
			// Here the number must already carry the prefix. With length 9 and code "91", a
			// trimmed 11-character value loses its first two characters and becomes "987654321".
			// Both the length check and the cut use the code's untrimmed length.
			if(GlobalConf.getCountryCode() != null && subscriberNumber != null && subscriberNumber.trim().length() == GlobalConf.getMsisdnLength()+GlobalConf.getCountryCode().length())
			{				
				// The leading characters are removed by count alone and are never compared with
				// the configured code.
				subscriberNumber = subscriberNumber.trim().substring(GlobalConf.getCountryCode().length());
			}
		}
		return subscriberNumber;
	}
	public void setSubscriberNumber(String subscriberNumber) {
		this.subscriberNumber = subscriberNumber;
	}

}
