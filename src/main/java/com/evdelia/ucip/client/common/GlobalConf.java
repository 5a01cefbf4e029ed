/*
 * Holds process-wide settings as static fields, so no instance is needed. Configurations writes
 * them from the ini file's GLOBAL section and reads them when building each server's client.
 * Fields without an initializer start at null or 0. The rest carry defaults that stay in force
 * when their key is missing or fails to parse.
 */
package com.evdelia.ucip.client.common;

public class GlobalConf {
	
	private static String countryCode;
	private static int msisdnLength;
	private static String userAgent;
	private static String hostName;
	private static String externalData1;
	private static String externalData2;
	private static int defaultUnitType;
	private static int retryAttempts;
	
	
	/**
	 * In milliseconds, used as both the HTTP connection timeout and the XML-RPC connection
	 * timeout.
	 */
	private static int connectionTimeOut = 2000;
	/**
	 * In milliseconds, used as the HTTP socket read timeout and the XML-RPC reply timeout.
	 */
	private static int responseTimeOut = 2000;
	/**
	 * Applied both per host and as the total for each server's own connection manager.
	 */
	private static int maxAllowedConns = 20;
	/**
	 * This is 0 until the ini sets it; Configurations decides from it whether to start the idle
	 * sweep.
	 */
	private static long idleConnTimePeriod;
	private static boolean countryCodeRequired = false;
	private static String transactionCurrency = "CFA";
	/**
	 * Stays 1 unless SUBSCRIBER_NUMBER_NAI parses as an integer.
	 */
	private static int subscriberNumberNAI = 1;

	public static String getTransactionCurrency() {
		return transactionCurrency;
	}
	
	public static int getSubscriberNumberNAI() {
		return subscriberNumberNAI;
	}
	public static void setSubscriberNumberNAI(int subscriberNumberNAI) {
		GlobalConf.subscriberNumberNAI = subscriberNumberNAI;
	}
	public static void setTransactionCurrency(String transactionCurrency) {
		GlobalConf.transactionCurrency = transactionCurrency;
	}
	public static boolean isCountryCodeRequired() {
		return countryCodeRequired;
	}
	/**
	 * Only turns the flag on, for trimmed "Y", "T" or "true" in any case, or "1". Null or any
	 * other text, such as "N" or "yes", leaves the current value, so once the flag is true it
	 * stays true.
	 */
	public static void setCountryCodeRequired(String countrCodeEnabled) {
		if(countrCodeEnabled == null){
			return;
		}
		if(countrCodeEnabled.trim().equalsIgnoreCase("Y") 
				|| countrCodeEnabled.trim().equalsIgnoreCase("true")
				|| countrCodeEnabled.trim().equalsIgnoreCase("T")
				|| countrCodeEnabled.trim().equals("1")){
			countryCodeRequired = true;
		}
	}
	public static String getCountryCode() {
		return countryCode;
	}
	public static void setCountryCode(String countryCode) {
		GlobalConf.countryCode = countryCode;
	}
	public static int getMsisdnLength() {
		return msisdnLength;
	}
	public static void setMsisdnLength(int msisdnLength) {
		GlobalConf.msisdnLength = msisdnLength;
	}
	public static String getUserAgent() {
		return userAgent;
	}
	public static void setUserAgent(String userAgent) {
		GlobalConf.userAgent = userAgent;
	}
	public static String getHostName() {
		return hostName;
	}
	public static void setHostName(String hostName) {
		GlobalConf.hostName = hostName;
	}
	public static String getExternalData1() {
		return externalData1;
	}
	public static void setExternalData1(String externalData1) {
		GlobalConf.externalData1 = externalData1;
	}
	public static String getExternalData2() {
		return externalData2;
	}
	public static void setExternalData2(String externalData2) {
		GlobalConf.externalData2 = externalData2;
	}
	public static int getDefaultUnitType() {
		return defaultUnitType;
	}
	public static void setDefaultUnitType(int defaultUnitType) {
		GlobalConf.defaultUnitType = defaultUnitType;
	}
	public static int getRetryAttempts() {
		return retryAttempts;
	}
	public static void setRetryAttempts(int retryAttempts) {
		GlobalConf.retryAttempts = retryAttempts;
	}
	public static int getConnectionTimeOut() {
		return connectionTimeOut;
	}
	public static void setConnectionTimeOut(int connectionTimeOut) {
		GlobalConf.connectionTimeOut = connectionTimeOut;
	}
	public static int getResponseTimeOut() {
		return responseTimeOut;
	}
	public static void setResponseTimeOut(int responseTimeOut) {
		GlobalConf.responseTimeOut = responseTimeOut;
	}
	public static int getMaxAllowedConns() {
		return maxAllowedConns;
	}
	public static void setMaxAllowedConns(int maxAllowedConns) {
		GlobalConf.maxAllowedConns = maxAllowedConns;
	}
	public static long getIdleConnTimePeriod() {
		return idleConnTimePeriod;
	}
	public static void setIdleConnTimePeriod(long idleConnTimePeriod) {
		GlobalConf.idleConnTimePeriod = idleConnTimePeriod;
	}
	
}
