/*
 * Supplies the built-in strategies that LoginStrategyFactory falls back to when no usable custom
 * plugin is set. These are database-backed authentication and authorization,
 * ShorterSessionKeyWithExternalIdStrategy for sessions, and a concurrent login strategy chosen by
 * application type. Each call builds a new instance.
 */
package com.prirelix.common.login;

import com.prirelix.login.impl.strategy.DatabaseAuthenticationStrategy;
import com.prirelix.login.impl.strategy.DatabaseAuthorizationStrategy;
import com.prirelix.login.strategy.AuthenticationStrategy;
import com.prirelix.login.strategy.AuthorizationStrategy;
import com.prirelix.login.strategy.ConcurrentLoginStrategy;
import com.prirelix.login.strategy.SessionStrategy;

public class NCBStrategyUtil {

	public NCBStrategyUtil() {
		super();
	}

    public static AuthenticationStrategy getDefaultAuthenticationStrategy() {
        return new DatabaseAuthenticationStrategy();
    }

    public static AuthorizationStrategy getDefaultAuthorizationStrategy() {
        return new DatabaseAuthorizationStrategy();	
    }

    public static ConcurrentLoginStrategy getDefaultConcurrentLoginStrategy(String appTypeName) {
        // Only the exact name REMOTE selects SameAppIdConcurrentLoginStrategy. Every other name,
        // including null, gets a DeleteSameAppTypeSessionLoginStrategy bound to that name.
        if ("REMOTE".equals(appTypeName))
            return new SameAppIdConcurrentLoginStrategy();	
        else
            return new DeleteSameAppTypeSessionLoginStrategy(appTypeName);
            
    }
    
    public static SessionStrategy getDefaultSessionStrategy() {
        return new ShorterSessionKeyWithExternalIdStrategy();	
    }

}
