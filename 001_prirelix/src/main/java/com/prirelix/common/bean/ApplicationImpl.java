/*
 * A mutable, serializable bean that records one application's id, name, type, status and
 * authentication type as strings, plus the Organization it belongs to. It has only the no-argument
 * constructor, so callers build it empty and fill it through the setters.
 */
package com.prirelix.common.bean;

import com.prirelix.common.model.Application;
import com.prirelix.common.model.Organization;

import java.io.Serializable;

/**
 * An application registered to an organization.
 */
public class ApplicationImpl implements Application, Serializable {

    /**
     * Java serialization reads this static final long whatever its access. Changing the value
     * makes data serialized under the old value fail to deserialize.
     */
    static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String type;
    private String status;
    private String authenticationType;
    /**
     * The setter stores the caller's Organization reference as given. Serializing this bean also
     * writes that object, which fails unless its runtime class is serializable.
     */
    private Organization organization;

    public ApplicationImpl() {
        super();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getAuthenticationType() {
        return authenticationType;
    }

    public Organization getOrganization() {
        return organization;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAuthenticationType(String authenticationType) {
        this.authenticationType = authenticationType;
    }

    public void setOrganization(Organization organization) {
        this.organization = organization;
    }

}
