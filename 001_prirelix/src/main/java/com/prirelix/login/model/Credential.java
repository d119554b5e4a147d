package com.prirelix.login.model;

/**
 * Marker for the credentials a login or single sign-on request carries (an HTTP request, a SOAP
 * document ...). The strategies test the concrete type.
 */
public interface Credential
{
}
