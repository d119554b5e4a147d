/*
 * Wraps an incoming servlet HttpServletRequest as a login Credential, so login code can reach the
 * raw HTTP request through getRequest.
 */
package com.prirelix.common.login;

import com.prirelix.login.model.Credential;

import javax.servlet.http.HttpServletRequest;

public class HTTPRequestCredential implements Credential {

    private HttpServletRequest request;

    public HTTPRequestCredential(HttpServletRequest httpRequest) {
        this.request = httpRequest;
    }

    public HttpServletRequest getRequest() {
        return this.request;
    }

}
