/*
 * Holds the parsed result of a refill: the transaction amount as text, the account state after the
 * refill, and a list of dedicated account entries. getDedicatedAccountInfosMap re-indexes that
 * list by account ID so callers can look entries up directly instead of scanning the list.
 */
package com.evdelia.ucip.client.model;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class RefillResponse extends Response {
	
	private String transactionAmount;
	private AccountAfterRefill accountAfterRefill;
	private List<DedicatedAccountInfo> dedicatedAccountInfos;
	public String getTransactionAmount() {
		return transactionAmount;
	}
	public void setTransactionAmount(String transactionAmount) {
		this.transactionAmount = transactionAmount;
	}
	public AccountAfterRefill getAccountAfterRefill() {
		return accountAfterRefill;
	}
	public void setAccountAfterRefill(AccountAfterRefill accountAfterRefill) {
		this.accountAfterRefill = accountAfterRefill;
	}
	public List<DedicatedAccountInfo> getDedicatedAccountInfos() {
		return dedicatedAccountInfos;
	}
	/**
	 * Builds a fresh map on every call. It returns null rather than an empty map when the list is
	 * null or empty, so callers must test for null before calling get.
	 */
	public HashMap<Integer, DedicatedAccountInfo> getDedicatedAccountInfosMap() {
		HashMap<Integer, DedicatedAccountInfo> dedicatedAccountInfoHashMap = null;
		
		if(dedicatedAccountInfos!=null && !dedicatedAccountInfos.isEmpty())
		{
			dedicatedAccountInfoHashMap = new HashMap<Integer, DedicatedAccountInfo>();
			Iterator<DedicatedAccountInfo> dedicatedAccountInfoIterator = dedicatedAccountInfos.iterator();
			while (dedicatedAccountInfoIterator.hasNext()) 
			{
				DedicatedAccountInfo dedicatedAccountInfo = dedicatedAccountInfoIterator.next();
				
				// When two entries share an ID, the later one in list order replaces the earlier
				// one, so the map can be smaller than the list. For example, IDs 1, 2, 1 give two
				// keys.
				dedicatedAccountInfoHashMap.put(dedicatedAccountInfo.getDedicatedAccountID(), dedicatedAccountInfo);
			}
		}
		return dedicatedAccountInfoHashMap;
	}
	public void setDedicatedAccountInfos(List<DedicatedAccountInfo> dedicatedAccountInfos) {
		this.dedicatedAccountInfos = dedicatedAccountInfos;
	}

}
