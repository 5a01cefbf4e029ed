package com.evdelia.ucip.client.model;

/**
 * Both flag objects are null until set. This class creates no default MessageCapability or
 * RequestedInformation.
 */
public class GetAccountDetailsRequest extends Request
{
	private MessageCapability messageCapabilityFlag;
	private RequestedInformation requestedInformationFlags;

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
	 * @return the requestedInformationFlags
	 */
	public RequestedInformation getRequestedInformationFlags()
	{
		return requestedInformationFlags;
	}

	/**
	 * @param requestedInformationFlags the requestedInformationFlags to set
	 */
	public void setRequestedInformationFlags(RequestedInformation requestedInformationFlags)
	{
		this.requestedInformationFlags = requestedInformationFlags;
	}
}
