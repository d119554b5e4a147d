package com.prirelix.common.bean;

import com.prirelix.common.model.LoginResponseMessage;

import java.io.Serializable;

/**
 * LoginMessageImpl concrete class
 * 
 *
 */
public class LoginMessageImpl implements LoginResponseMessage, Serializable
{
    String body = null;    // message text
    String title = null;   // title of message
    /**
     * Starts at 0 when none is given.
     */
    int type = 0;  // type of message to be shown

    public LoginMessageImpl()
    {
        super();
    }


    /**
	 * Creates new instance.
	 */
	public LoginMessageImpl( String title, String body, int type)
	{
		// Runs the default constructor first, then sets each field through its setter.
		this();
        setTitle(title);
        setBody(body);
        setType(type);
    }

    /**
     * get message body
     * @return the message body
     */
    public String getBody()
    {
        return this.body;
    }

    /**
     * set message body
     * @param messageBody Text of message
     */
    public void setBody(String messageBody)
    {
        this.body = messageBody;
    }

    /**
     * get the title of the message.
     * @return the title
     */
    public String getTitle()
    {
        return this.title;
    }


    /**
     * set title of message.
     * @param msg title of message
     */
    public void setTitle(String msg)
    {
        this.title = msg;
    }

    /**
     * get the message type.
     * @return the message type
     */
    public int getType()
    {
        return this.type;
    }

    /**
     * set the message type.
     * @param type message type
     */
    public void setType(int type)
    {
        this.type = type;
    }
}
