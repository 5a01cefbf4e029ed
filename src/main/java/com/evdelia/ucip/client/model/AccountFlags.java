package com.evdelia.ucip.client.model;

/**
 * Six status flags stored as bytes rather than booleans. Nothing here limits a flag to 0 or 1, so
 * any byte value a caller sets is passed through unchanged.
 */
public class AccountFlags
{
	/**
	 * Every flag reads 0 until its setter is called, so a flag that was never set cannot be told
	 * apart from one set to 0.
	 */
	private byte activationStatusFlag;
	private byte negativeBarringStatusFlag;
	private byte supervisionPeriodWarningActiveFlag;
	private byte serviceFeePeriodWarningActiveFlag;
	private byte supervisionPeriodExpiryFlag;
	private byte serviceFeePeriodExpiryFlag;
	/**
	 * @return the activationStatusFlag
	 */
	public byte getActivationStatusFlag()
	{
		return activationStatusFlag;
	}
	/**
	 * @param activationStatusFlag the activationStatusFlag to set
	 */
	public void setActivationStatusFlag(byte activationStatusFlag)
	{
		this.activationStatusFlag = activationStatusFlag;
	}
	/**
	 * @return the negativeBarringStatusFlag
	 */
	public byte getNegativeBarringStatusFlag()
	{
		return negativeBarringStatusFlag;
	}
	/**
	 * @param negativeBarringStatusFlag the negativeBarringStatusFlag to set
	 */
	public void setNegativeBarringStatusFlag(byte negativeBarringStatusFlag)
	{
		this.negativeBarringStatusFlag = negativeBarringStatusFlag;
	}
	/**
	 * @return the supervisionPeriodWarningActiveFlag
	 */
	public byte getSupervisionPeriodWarningActiveFlag()
	{
		return supervisionPeriodWarningActiveFlag;
	}
	/**
	 * @param supervisionPeriodWarningActiveFlag the supervisionPeriodWarningActiveFlag to set
	 */
	public void setSupervisionPeriodWarningActiveFlag(byte supervisionPeriodWarningActiveFlag)
	{
		this.supervisionPeriodWarningActiveFlag = supervisionPeriodWarningActiveFlag;
	}
	/**
	 * @return the serviceFeePeriodWarningActiveFlag
	 */
	public byte getServiceFeePeriodWarningActiveFlag()
	{
		return serviceFeePeriodWarningActiveFlag;
	}
	/**
	 * @param serviceFeePeriodWarningActiveFlag the serviceFeePeriodWarningActiveFlag to set
	 */
	public void setServiceFeePeriodWarningActiveFlag(byte serviceFeePeriodWarningActiveFlag)
	{
		this.serviceFeePeriodWarningActiveFlag = serviceFeePeriodWarningActiveFlag;
	}
	/**
	 * @return the supervisionPeriodExpiryFlag
	 */
	public byte getSupervisionPeriodExpiryFlag()
	{
		return supervisionPeriodExpiryFlag;
	}
	/**
	 * @param supervisionPeriodExpiryFlag the supervisionPeriodExpiryFlag to set
	 */
	public void setSupervisionPeriodExpiryFlag(byte supervisionPeriodExpiryFlag)
	{
		this.supervisionPeriodExpiryFlag = supervisionPeriodExpiryFlag;
	}
	/**
	 * @return the serviceFeePeriodExpiryFlag
	 */
	public byte getServiceFeePeriodExpiryFlag()
	{
		return serviceFeePeriodExpiryFlag;
	}
	/**
	 * @param serviceFeePeriodExpiryFlag the serviceFeePeriodExpiryFlag to set
	 */
	public void setServiceFeePeriodExpiryFlag(byte serviceFeePeriodExpiryFlag)
	{
		this.serviceFeePeriodExpiryFlag = serviceFeePeriodExpiryFlag;
	}
}
