package com.prirelix.login.model;

/**
 * A role assigned to a user within an organization.
 */
public class AssignedRole extends Role
{
	private static final long serialVersionUID = 1L;

	private final Organization organization;
	private final boolean inheritable;
	private final boolean assignable;

	public AssignedRole(Role role, Organization organization, boolean inheritable, boolean assignable)
	{
		// The role's id, name and privileges are taken over. The same role assigned in two
		// organizations gives two AssignedRoles with the same id, and only the organization tells
		// them apart.
		super(role.getId(), role.getName(), role.getPrivileges());
		this.organization = organization;
		this.inheritable = inheritable;
		this.assignable = assignable;
	}

	/**
	 * @return the organization the role is assigned in
	 */
	public Organization getOrganization()
	{
		return organization;
	}

	/**
	 * @return true if the role applies to the organization's descendants too
	 */
	public boolean isInheritable()
	{
		return inheritable;
	}

	/**
	 * @return true if the user may assign the role to others
	 */
	public boolean isAssignable()
	{
		return assignable;
	}
}
