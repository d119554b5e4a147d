/*
 * Serializable implementation of Scrutiny that holds an id, a name, a display name, an owning
 * application and collections of conditions and actions. The constructors set the id, the name or
 * both through the setters. addCondition and addAction append to collections that must first be
 * supplied through setConditions and setActions, because no constructor creates them.
 */
package com.prirelix.common.bean;

import com.prirelix.common.model.Application;
import com.prirelix.common.model.Scrutiny;
import com.prirelix.common.model.ScrutinyAction;
import com.prirelix.common.model.ScrutinyCondition;

import java.io.Serializable;
import java.util.Collection;

public class ScrutinyImpl implements Scrutiny, Serializable{

     /**
      * A fixed serialization id keeps recompiled builds of this class able to read serialized
      * instances.
      */
     static final long serialVersionUID = 3748378454489426048L;

    private long id;
    private String name;
    private String displayName;
    private Collection conditions;
    private Collection actions;
    private Application app;


    public ScrutinyImpl(){
        super();
    }

    public ScrutinyImpl(long id, String name){
        super();
        setId(id);
        setName(name);
    }

    public ScrutinyImpl(String name){
        super();
        setName(name);
    }

    public ScrutinyImpl(long id){
        super();
        setId(id);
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

    public Collection getConditions() {
        return conditions;
    }

    public Collection getActions() {
        return actions;
    }

    public void setConditions(Collection conditions) {
        this.conditions = conditions;
    }

    public void setActions(Collection actions) {
        this.actions = actions;
    }

    /**
     * Appends to the very collection passed to setConditions, so the caller's collection changes
     * too.
     */
    public void addCondition(ScrutinyCondition condition) {
        conditions.add(condition);
    }

    public void addAction(ScrutinyAction action) {
        actions.add(action);
    }

    public Application getApplication() {
        return app;
    }

    public void setApplication(Application app) {
        this.app = app;
    }

    public String getDisplayName() {

        return displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
    }

}
