package com.prirelix.common.bean;

import com.prirelix.common.model.ScrutinyAction;

import java.io.Serializable;

/**
 * An action a scrutiny takes when its conditions are met; id stays 0 when only a name is given.
 */
public class ScrutinyActionImpl implements ScrutinyAction, Serializable {

    static final long serialVersionUID = 1L;

    private long id;
    private String name;

    public ScrutinyActionImpl() {
        super();
    }

    /**
     * Goes through the setters, so a subclass that overrides them sees these values.
     */
    public ScrutinyActionImpl(long id, String name) {
        super();
        setId(id);
        setName(name);
    }

    /**
     * Leaves id at 0.
     */
    public ScrutinyActionImpl(String name) {
        super();
        setName(name);
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

}
