package com.prirelix.common.bean;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Cached org tree for a user. The create time lets callers judge how old the entry is.
 */
public class UserOrgTreeCacheBean {

	private ArrayList orgList = new ArrayList();
	/**
	 * Unlike orgList, this starts null until it is set.
	 */
	private ArrayList orgListRemoteUserRole = null;
	private int highestReportingLevel = 0;
	/**
	 * Set when the bean is built, whichever constructor is used.
	 */
	private Calendar createTime = Calendar.getInstance();
	
	public UserOrgTreeCacheBean(){}
	
	public UserOrgTreeCacheBean(ArrayList orgList, ArrayList orgRemoteUserRoleList, int highestReportingLevel){
		// Keeps the caller's lists as given, and either may be null.
		this.orgList = orgList;
		this.highestReportingLevel = highestReportingLevel;
		this.orgListRemoteUserRole = orgRemoteUserRoleList;
	}

	/**
	 * @return Returns the organization list
	 */
	public ArrayList getOrgList() {
		return orgList;
	}

	public void setOrgList(ArrayList orgList) {
		this.orgList = orgList;
	}

	/**
	 * @return Returns the org list for remote user role.
	 */
	public ArrayList getOrgListRemoteUserRole() {
		return orgListRemoteUserRole;
	}

	/**
	 * 
	 * @param orgListRemoteUserRole The org list to set for remote user role
	 */
	public void setOrgListRemoteUserRole(ArrayList orgListRemoteUserRole) {
		this.orgListRemoteUserRole = orgListRemoteUserRole;
	}

	/**
	 * @return Returns the highestReportingLevel.
	 */
	public int getHighestReportingLevel() {
		return highestReportingLevel;
	}

	public void setHighestReportingLevel(int highestReportingLevel) {
		this.highestReportingLevel = highestReportingLevel;
	}

	/**
	 * @return Returns the createTime.
	 */
	public Calendar getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Calendar createTime) {
		this.createTime = createTime;
	}
}
