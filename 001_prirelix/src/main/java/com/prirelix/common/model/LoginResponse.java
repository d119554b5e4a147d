/*
 * Result of a login attempt: a list of messages, the logged-in user, a single sign-on
 * configuration map and the response object of the login service.
 */
package com.prirelix.common.model;

import java.util.List;
import java.util.Map;

public interface LoginResponse {

	public abstract List<LoginResponseMessage> getLoginMessages();

	public abstract boolean addLoginMessage(LoginResponseMessage loginMessage);
	
	/**
	 * isMessagePresent
	 * @return true if one or more messages are present, false otherwise
	 */
	public abstract boolean isMessagePresent();

	public abstract User getUser();

	public abstract void setUser(User user);

	public abstract Map<String, ?> getSSOConfig();
	
	public abstract void setSSOConfig(Map<String, ?> ssoConfig);
	
	/**
	 * Fully qualified because the simple name LoginResponse is already taken by this interface.
	 */
	public abstract void setLoginServiceResponse(com.prirelix.login.response.LoginResponse loginServiceResponse);
	
	public abstract com.prirelix.login.response.LoginResponse getLoginServiceResponse();
	
}
