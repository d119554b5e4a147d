/*
 * A serializable bean for a group with a long id, a name, a description and two collections.
 * setUsers and setAccounts replace a whole collection, while setUser and setAccount append one
 * element to it.
 */
package com.prirelix.common.bean;

import com.prirelix.common.model.Account;
import com.prirelix.common.model.Group;
import com.prirelix.common.model.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A named group tying users to accounts. setUser and setAccount add one entry to the group's
 * collections, creating them if none was set.
 */
public class GroupImpl implements Group, Serializable {

    static final long serialVersionUID = 1L;

    /**
     * This is a primitive, so a group whose id was never set reads as 0.
     */
    private long id;
    private String name;
    private String description;
    /**
     * This stays null until setUsers or setUser runs, so getUsers on a fresh group returns null,
     * not an empty collection.
     */
    private Collection<User> users;
    private Collection<Account> accounts;

    public GroupImpl() {
        super();
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Collection<User> getUsers() {
        return users;
    }

    public Collection<Account> getAccounts() {
        return accounts;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The caller's collection is kept itself, so a later setUser adds into that same object. If it
     * cannot be modified, that add throws UnsupportedOperationException.
     */
    public void setUsers(Collection<User> users) {
        this.users = users;
    }

    public void setAccounts(Collection<Account> accounts) {
        this.accounts = accounts;
    }

    public void setUser(User user) {
        if (users == null) {
            users = new ArrayList<User>();
        }
        // A list created here keeps duplicates: calling setUser(u) twice leaves two entries.
        users.add(user);
    }

    public void setAccount(Account account) {
        if (accounts == null) {
            accounts = new ArrayList<Account>();
        }
        accounts.add(account);
    }

}
