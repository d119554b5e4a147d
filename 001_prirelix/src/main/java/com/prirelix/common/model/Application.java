/*
 * Application record with a string id, name, type, status and authentication type, each settable,
 * plus the organization it belongs to.
 */
package com.prirelix.common.model;

public interface Application {
    public String getId();
    public String getName();
    public String getType();
    public String getStatus();
    public String getAuthenticationType();
    public Organization getOrganization();
    
    public void setId(String id);
    public void setName(String name);
    public void setType(String type);
    public void setStatus(String status);
    public void setAuthenticationType(String authenticationType);
    public void setOrganization(Organization organization);
}
