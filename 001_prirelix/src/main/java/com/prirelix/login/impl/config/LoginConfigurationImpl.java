/*
 * Holds the four login strategies and the single Properties object that every strategy is
 * configured from. The four strategy getters return the objects given to the constructor, and the
 * four config getters all return that same shared Properties instance.
 */
package com.prirelix.login.impl.config;

import com.prirelix.login.LoginConfiguration;
import com.prirelix.login.strategy.AuthenticationStrategy;
import com.prirelix.login.strategy.AuthorizationStrategy;
import com.prirelix.login.strategy.ConcurrentLoginStrategy;
import com.prirelix.login.strategy.SessionStrategy;

import java.util.Properties;

/**
 * A login configuration of four strategies sharing one set of properties.
 */
public class LoginConfigurationImpl implements LoginConfiguration
{
	/**
	 * One Properties instance serves all four strategies; no per-strategy copy is ever made.
	 */
	private final Properties props;
	private final AuthenticationStrategy authenticationStrategy;
	private final AuthorizationStrategy authorizationStrategy;
	private final ConcurrentLoginStrategy concurrentLoginStrategy;
	private final SessionStrategy sessionStrategy;

	public LoginConfigurationImpl(Properties props, AuthenticationStrategy authenticationStrategy,
		AuthorizationStrategy authorizationStrategy, ConcurrentLoginStrategy concurrentLoginStrategy,
		SessionStrategy sessionStrategy)
	{
		// A null argument becomes an empty Properties, so the config getters never return null.
		// The strategies are stored as given, unchecked, so any of them may be null.
		this.props = (props == null) ? new Properties() : props;
		this.authenticationStrategy = authenticationStrategy;
		this.authorizationStrategy = authorizationStrategy;
		this.concurrentLoginStrategy = concurrentLoginStrategy;
		this.sessionStrategy = sessionStrategy;
	}

	public AuthenticationStrategy getAuthenticationStrategy()
	{
		return authenticationStrategy;
	}

	public AuthorizationStrategy getAuthorizationStrategy()
	{
		return authorizationStrategy;
	}

	public ConcurrentLoginStrategy getConcurrentLoginStrategy()
	{
		return concurrentLoginStrategy;
	}

	public SessionStrategy getSessionStrategy()
	{
		return sessionStrategy;
	}

	/**
	 * Each of the four config getters returns this same object, so a property set through one is
	 * seen through all the others.
	 */
	public Properties getAuthenticationStrategyConfig()
	{
		return props;
	}

	public Properties getAuthorizationStrategyConfig()
	{
		return props;
	}

	public Properties getConcurrentLoginStrategyConfig()
	{
		return props;
	}

	public Properties getSessionStrategyConfig()
	{
		return props;
	}
}
