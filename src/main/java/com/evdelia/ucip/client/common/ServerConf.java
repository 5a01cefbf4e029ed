/*
 * Carries one server section's settings; Configurations.readServerConf fills it, and the server's
 * client is built from it.
 */
package com.evdelia.ucip.client.common;

import com.evdelia.ucip.client.utils.ListHolder;

public class ServerConf {

	private String serverName;
	private boolean enabled;
	private String ucipServerURL;
	private String username;
	private String password;
	
	
	
	private ListHolder msisdnHolder;
	private ListHolder imsiHolder;
	
	public ListHolder getMsisdnHolder() {
		return msisdnHolder;
	}
	public void setMsisdnHolder(ListHolder msisdnHolder) {
		this.msisdnHolder = msisdnHolder;
	}
	public ListHolder getImsiHolder() {
		return imsiHolder;
	}
	public void setImsiHolder(ListHolder imsiHolder) {
		this.imsiHolder = imsiHolder;
	}
	
	
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public String getUcipServerURL() {
		return ucipServerURL;
	}
	public void setUcipServerURL(String ucipServerURL) {
		this.ucipServerURL = ucipServerURL;
	}
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}	
	public void setPassword(String password) {
		this.password = password;
	}
	/**
	 * Accepts the same values as GlobalConf.setCountryCodeRequired: trimmed Y, T or true in any
	 * case, or 1. Anything else, including null, leaves enabled unchanged, which is false on a
	 * fresh instance.
	 */
	public void setEnabled(String enableStr) {
		
		if(enableStr == null){
			return;
		}
		if(enableStr.trim().equalsIgnoreCase("Y") 
				|| enableStr.trim().equalsIgnoreCase("true")
				|| enableStr.trim().equalsIgnoreCase("T")
				|| enableStr.trim().equals("1")){
			enabled = true;
		}
	}
	
	/**
	 * Prints only the name and the URL. Configurations logs this when building a client, so the
	 * username and password do not appear in that line.
	 */
	@Override
	public String toString() {
		return "SERVER NAME : " + serverName + " :: URL : "+ ucipServerURL;
	}
}
