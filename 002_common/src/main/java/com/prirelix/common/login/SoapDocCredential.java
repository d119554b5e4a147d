package com.prirelix.common.login;

import com.prirelix.login.model.Credential;

import org.w3c.dom.Document;

/**
 * Credential that carries a SOAP document, used for verifying
 * single sign-on sessions.
 * 
 */
public class SoapDocCredential implements Credential
{
	/**
	 * Stored as given. Its userId, sessionId, loginTs and hash elements feed single sign-on
	 * verification.
	 */
	private Document soapDoc;
	/**
	 * 
	 * @param doc SOAP Doc
	 */
	public SoapDocCredential(Document doc)
	{
		this.soapDoc = doc;
	}

	/**
	 * 
	 * @return SOAP Doc
	 */
	public Document getSoapDoc()
	{
		return this.soapDoc;
	}
}
