package com.prirelix.common.bean;

import com.prirelix.common.model.LoginResponse;
import com.prirelix.common.model.LoginResponseMessage;
import com.prirelix.common.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LoginResponseImpl concrete class
 * 
 *
 */
public class LoginResponseImpl
implements LoginResponse, Serializable
{
    private List messages = null;
    private User user = null;
    private com.prirelix.login.response.LoginResponse loginServiceResponse;
    private Map   ssoConfigMap = null;

    public LoginResponseImpl()
    {
        super();
        // Synchronized so several threads can add messages without a lock of their own. Iterating
        // over it still needs the list's own lock.
        messages = Collections.synchronizedList(new ArrayList());
    }

    public LoginResponseImpl ( User user )
    {
        this();
        setUser(user);
        // The user-only constructor starts with an empty SSO map; the default constructor leaves
        // it null.
        ssoConfigMap = new HashMap();
    }
    
    public LoginResponseImpl ( User user, Map configMap )
    {
        this(user);
        // Replaces the empty map from this(user) with the given map, which may be null.
        ssoConfigMap = configMap;
    }

    /**
     * add a login message. The message will be added to a list of messages which
     * the client component will read to display messages to the user
     * @param msg the message to add
     * @return true if successfully added to the list of messages
     */
    public boolean addLoginMessage(LoginResponseMessage msg)
    {
        // Null messages are accepted.
        return messages.add(msg);
    }

    /**
     * return a list of the messages.
     * @return List the list of messaages
     */
    public List getLoginMessages()
    {
        // Returns the live synchronized list rather than a copy.
        return this.messages;
    }

    /**
     * determine if there are any messages in the list of messages
     */
    public boolean isMessagePresent()
    {
        // The null check matters only if a subclass or serialization leaves messages unset; every
        // constructor shown sets it.
        if (messages == null || messages.isEmpty())
        {
            return false;
        }
        else
            return true;
    }

    public User getUser()
    {
        return this.user;
    }

    public void setUser(User user)
    {
        this.user = user;
    }

    @Override
	public void setLoginServiceResponse(com.prirelix.login.response.LoginResponse loginResponse) {
		loginServiceResponse = loginResponse;
		
	}

	@Override
	public com.prirelix.login.response.LoginResponse getLoginServiceResponse() {
		return loginServiceResponse;
	}
    /**
     * returns the sso configuration mapping
     */
    public Map getSSOConfig(){
    	// Null when built with the default constructor and no setSSOConfig call.
    	return ssoConfigMap;
    }
    
    /**
     * Sets the configuraion map on this object
     * 
     * @param configMap
     */
    public void setSSOConfig(Map configMap){
    	ssoConfigMap = configMap;
    }    
}
