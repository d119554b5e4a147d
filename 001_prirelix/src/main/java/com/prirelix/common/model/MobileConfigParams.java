/*
 * Flat get/set contract for an organization's mobile deposit configuration. It holds organization
 * and config ids, a mobile-customer flag, and depository user, workflow, system, poll period and
 * user role ids. It also carries service credentials and a URL, account and user names, a polling
 * status and cutoff time settings.
 */
package com.prirelix.common.model;

public interface MobileConfigParams {
	
	public long getOrgId();
	
	public long getMobileConfigId();	
	
	public boolean isMobileCustomer();
	
	/**
	 * Flags are read through is-prefixed getters but written through setIs-prefixed setters, e.g.
	 * isMobileCustomer pairs with setIsMobileCustomer and isUseCutoffTime with setIsUseCutoffTime.
	 */
	public int getDepositoryUserID();
	public int getWorkFlowTypeID();	
	public int getSystemTypeID();
	/**
	 * The username, password and URL are plain strings for an external service; the contract adds
	 * no handling of their own.
	 */
	public String getMitekUserName(); 
	public String getMitekPassword();
	public String getURL();
	public int getPollPeriodID();
	public int getMaxNotSentTransID();	
	public boolean isDisburseMsgAfterExtractor();
	public long getExtRefAccountID();
	
	public String getAccountName();
	public String getUserFirstName();
	public String getUserLastName();
	
	public String getExtOrgAppRefID();
	public int getMobilePollingStatusID();
	
	public int getUserRoleID();
	
	/**
	 * The cutoff start and end times are strings, so their format is not fixed by this contract;
	 * the useCutoffTime flag sits beside them.
	 */
	public boolean isUseCutoffTime();
	public String getStartTimeCutoff();
	public String getEndTimeGameon();


	/**
	 * In Java, final on an interface method parameter has no effect on implementations, which may
	 * declare the parameter without it.
	 */
	public void setOrgId( final long orgId);	
	public void setMobileConfigId( final long mobileConfigId);		
	
	public void setIsMobileCustomer( final boolean isMobileCustomer);		
	
	public void setDepositoryUserID( final int depositoryUserID);
	public void setWorkFlowTypeID( final int workFlowTypeID);	
	public void setSystemTypeID( final int systemTypeID);
	public void setMitekUserName( final String mitekUserName); 
	public void setMitekPassword( final String mitekPassword);
	public void setURL( final String URL);
	public void setPollPeriodID( final int pollPeriodID);
	public void setMaxNotSentTransID( final int maxNotSentTransID);	
	public void setIsDisburseMsgAfterExtractor( final boolean isDisburseMsgAfterExtractor);
	public void setExtRefAccountID( final long extRefAccountID);
	
	public void setAccountName( final String accountName);
	public void setUserFirstName( final String userFirstName);
	public void setUserLastName( final String lastName);
	
	public void setExtOrgAppRefID( final String extOrgAppRefID);
	public void setMobilePollingStatusID( final int mobilePollingStatusID);
	
	public void setUserRoleID(final int userRoleID);
	
	public void setIsUseCutoffTime( final boolean isUseCutoffTime);
	public void setStartTimeCutoff( final String startTimeCutoff);
	public void setEndTimeGameon( final String endTimeGameon);	
}
