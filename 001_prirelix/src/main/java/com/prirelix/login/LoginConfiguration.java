/*
 * Supplies the four strategies a login module runs, with a Properties set for each.
 * LoginModuleImpl.login hands the authentication, authorization and concurrent-login properties to
 * their strategies through setProperties just before calling each one.
 */
package com.prirelix.login;

import com.prirelix.login.strategy.AuthenticationStrategy;
import com.prirelix.login.strategy.AuthorizationStrategy;
import com.prirelix.login.strategy.ConcurrentLoginStrategy;
import com.prirelix.login.strategy.SessionStrategy;

import java.util.Properties;

/**
 * The strategies a login module runs, each with its properties.
 */
public interface LoginConfiguration
{
	AuthenticationStrategy getAuthenticationStrategy();

	AuthorizationStrategy getAuthorizationStrategy();

	ConcurrentLoginStrategy getConcurrentLoginStrategy();

	SessionStrategy getSessionStrategy();

	Properties getAuthenticationStrategyConfig();

	Properties getAuthorizationStrategyConfig();

	Properties getConcurrentLoginStrategyConfig();

	Properties getSessionStrategyConfig();
}
