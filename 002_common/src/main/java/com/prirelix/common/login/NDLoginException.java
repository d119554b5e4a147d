/*
 * Carries a login failure as a numeric error key, an optional auth event id and up to four text
 * parameters. Both numbers stay at -1 unless a constructor sets them. The parameter constructors
 * chain to the key-only one, so they carry no message or cause. getMessageWithParams passes the
 * key and all four parameters, in order and nulls included, to NDEventListComponentCache to get
 * the description text.
 */
package com.prirelix.common.login;

import com.prirelix.core.exception.NDException;
import com.prirelix.core.logging.NDEventListComponentCache;

public class NDLoginException extends NDException {
    private static final long serialVersionUID = 6034329535584285178L;
	/**
	 * Only the constructors taking an eventId set this; with any other constructor it stays -1.
	 */
	private int authEventId = -1;
    private String param1;
    private String param2;
    private String param3;
    private String param4;
    /**
     * Remains -1 when only a message, or a message and cause, is supplied, so getMessageWithParams
     * then looks up key -1.
     */
    private int errorKey = -1;
    
    public NDLoginException(String msg) {
        super(msg);
    }

    public NDLoginException(String msg, Throwable thr) {
        super(msg, thr);
    }


    public NDLoginException(String msg, int key) {
        super(msg);
        errorKey = key;
    }
    
    public NDLoginException(String msg, int key, Throwable thr) {
        super(msg, thr);
        errorKey = key;
    }
    
    public NDLoginException(int key) {
        super();
        errorKey = key;
    }    
    
    public NDLoginException(int key, int eventId) {
        super();
        authEventId = eventId;
        errorKey = key;
    }
    
    public NDLoginException(String msg, int key, int eventId) {
        super(msg);
        authEventId = eventId;
        errorKey = key;
    }
    
    public NDLoginException(String msg, int key, int eventId, Throwable thr) {
        super(msg, thr);
        authEventId = eventId;
        errorKey = key;
    }
    
    /**
     * this(key) sets errorKey with no message; authEventId stays -1 and the unsupplied parameters
     * stay null.
     */
    public NDLoginException(int key, String param1) {
        this(key);
        this.param1 = param1;
    }
    
    public NDLoginException(int key, String param1, String param2) {
        this(key);
        this.param1 = param1;
        this.param2 = param2;        
    }
    
    public NDLoginException(int key, String param1, String param2, String param3) {
        this(key);
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }
    
    public NDLoginException(int key, String param1, String param2, String param3, String param4) {
        this(key);
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }
    
    public int getAuthEventId() {
        return authEventId;
    }

    public int getErrorKey() {
        return errorKey;
    }

    public String getParam1() {
        return param1;
    }
    
    /**
     * The setters can change parameters after construction, and later calls to
     * getMessageWithParams reflect the new values.
     */
    public void setParam1(String param1) {
        this.param1 = param1;
    }
    
    public String getParam2() {
        return param2;
    }
   
    public void setParam2(String param2) {
        this.param2 = param2;
    }
    
    public String getParam3() {
        return param3;
    }
   
    public void setParam3(String param3) {
        this.param3 = param3;
    }
    
    public String getParam4() {
        return param4;
    }
   
    public void setParam4(String param4) {
        this.param4 = param4;
    }
    
    /**
     * Always returns a new four-element array with param1 at index 0; unset parameters are null
     * slots rather than being dropped.
     */
    public String[] getParameters() {
        String [] values = new String [] {getParam1(), getParam2(), getParam3(), getParam4()};
        return values;
    }
    
    public String getMessageWithParams() {
        // For example, new NDLoginException(12, "x") passes key 12 and {"x", null, null, null}.
        return NDEventListComponentCache.getMinorEventDescription(errorKey, getParameters());
    }
}
