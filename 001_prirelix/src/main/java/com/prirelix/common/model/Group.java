/*
 * Contract for a named, described group that links collections of users and accounts. The plural
 * setters take whole collections, while setUser and setAccount each take a single element.
 */
package com.prirelix.common.model;

import java.util.Collection;

public interface Group {

	public abstract long getId();

	public abstract String getName();
	
	public abstract String getDescription();
		
	public abstract Collection<User> getUsers();

	public abstract Collection<Account> getAccounts();
	
	public abstract void setId(long id);

	public abstract void setName(String name);

	public abstract void setDescription(String description);
		
	public abstract void setUsers(Collection<User> users);

	public abstract void setAccounts(Collection<Account> accounts);

	public void setUser(User user);

	public void setAccount(Account account);

}
