package com.prirelix.common.model;

import com.prirelix.common.model.role.RoleImpl;
import com.prirelix.common.util.NDConstants;
import com.prirelix.login.model.AssignedRole;

import java.io.Serializable;
import java.util.Collection;

/**
 * <p> Contains information about a Role that determines what
 * {@link Privilege privileges} its users have access to. </p>
 * 
 * <p> There are two kinds of Roles: {@link #TECHNICAL_ROLE Technical Roles} and
 * {@link #BUSINESS_ROLE Business Roles}. </p>
 * 
 * <p> One or more {@link Privilege privileges} are assigned to a Role. The names
 * of the predefined Roles are given by the String constants of this class. </p>
 */
public abstract class Role implements Serializable {

    private String name;
    private Collection<Privilege> privileges;
    private long id;
    private AssignedRole loginRole;
    /**
     * Not set by the constructor. It defaults to false until setAccountLevel is called.
     */
    private boolean isAccountLevel;

	/**
	 * Role kind codes. Nothing in this class reads or stores them.
	 */
	public final static int TECHNICAL_ROLE = 1;
	
	public final static int BUSINESS_ROLE = 2;

	/**
	 * Names of the predefined Roles.
	 */
    public static final String ACCOUNT_GROUPS_ADMINISTRATOR = "Account Groups Administrator";
    /**
     * Every name in this list is also checked in checkRoleSupport. A new predefined Role must be
     * added there too, or clients at versions 9 and 10 will reject it.
     */
    public static final String BOFD_ADMIN = "BOFD Admin";
    public static final String BANKING_OPERATIONS = "Banking Operations";
    public static final String CORRESPONDENT_BANK_ADMIN = "Correspondent Bank Admin";
    public static final String CUSTOMER_ADMIN = "Customer Admin";
    public static final String CUSTOMER_SERVICE = "Customer Service";
    public static final String DEPOSIT_REVIEW_AGENT = "Deposit Review Agent";
    public static final String HELP_DESK_TECHNICIAN = "Help Desk Technician";
    public static final String REMOTE_REVIEWER = "Remote Reviewer";
    public static final String REMOTE_USER = "Remote User";
    public static final String REPORTING_VIEWER = "Reporting Viewer";
    public static final String SECURITY_ADMINISTRATOR = "Security Administrator";
    public static final String SYSTEM_ADMINISTRATOR = "System Administrator";

    /**
     * The privilege collection is stored by reference, not copied. Later changes the caller makes
     * to it show through this Role.
     */
    protected Role(
            final String name,
            final Collection<Privilege> privileges) {
        this.name = name;
        setPrivileges(privileges);
    }

    /**
     * Returns the name of this Role.
     * 
     * @return name of the Role
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the ID of this Role. 
     *
     * @return ID of this Role
     */
    public long getId() {
        // An id of 0 means not yet set. In that case the id is taken from the backing login Role,
        // if one is attached, and cached here. Once the id is non-zero, later changes to the login
        // Role are not picked up.
        if (id == 0l && loginRole != null) {
            id = loginRole.getId();  
        }
        return id;
    }

    /**
     * Sets the ID of this Role.
     *
     * @param id ID of this Role
     */
    public void setId(final long id) {
        this.id=id;
    }

    /**
     * Gets the backed Role in Login project for this {@link Role} instance.
     * 
     * @return the backed Role in Login project
     */
    public AssignedRole getLoginAssignedRole() {
        return loginRole;
    }
    
    /**
     * Sets the backed Role in Login project for this {@link Role} instance.
     * 
     * @param assignedRole backed Login Role
     */
    public void setLoginAssignedRole(final AssignedRole assignedRole) {
    	loginRole = assignedRole;
    }
    
    /**
     * Returns all privileges that the Role has.
     *
     * @return privileges of this Role
     */
    public Collection<Privilege> getPrivileges() {
        // Returns the stored collection itself, so changes made through it alter this Role.
        return privileges;
    }

    /**
     * Sets privileges of this Role.
     *
     * @param privileges of this Role
     */
    public void setPrivileges(final Collection<Privilege> privileges) {
        this.privileges = privileges;
    }

    /**
     * Returns whether this Role has a specified {@link Privilege privilege} or
     * not.
     * 
     * @param privilege {@link Privilege privilege} to check
     * @return whether this Role has the specified {@link Privilege privilege} or
     *         not
     */
    public boolean contains(Privilege privilege) {
        // Membership follows the equals method of the collection's elements.
        return privileges.contains(privilege);
    }

    /**
     * Returns whether a client of the given version supports the named Role.
     * Clients with versions 9 and 10 only support the predefined Roles; all
     * other versions support any Role.
     * 
     * @param roleName name of the Role
     * @param version client version
     * @return whether the Role is supported
     */
    public static boolean checkRoleSupport(final String roleName,int version) {
        boolean bHandle = false;
        
        // The version thresholds are: 11 and above, 10, 9, and below 9. Only versions 9 and 10 are
        // restricted.
        final boolean is52Client = version>=NDConstants.CG_52;
        final boolean is51Patch2Client;
        final boolean is5Patch8Client;
        
        if (!is52Client) {
        	is51Patch2Client = version>=NDConstants.CG_51_PATCH2;
            if (!is51Patch2Client) {
        		is5Patch8Client = version>=NDConstants.CG_CHANDLER_PATCH8;
            } else {
            	is5Patch8Client = false;
            }
        } else {
        	is51Patch2Client = false;
    		is5Patch8Client = false;
        }

        // Versions 11 and above and versions below 9 accept any name. For example, version 12 or
        // version 8 returns true for "My Role", while version 10 returns false for the same name.
        if ((!is5Patch8Client && !is51Patch2Client)) {
            bHandle = true;
        } else if (ACCOUNT_GROUPS_ADMINISTRATOR.equals(roleName) ||
                BOFD_ADMIN.equals(roleName) ||
                BANKING_OPERATIONS.equals(roleName) ||
                CORRESPONDENT_BANK_ADMIN.equals(roleName) ||
                CUSTOMER_ADMIN.equals(roleName) ||
                CUSTOMER_SERVICE.equals(roleName) ||
                DEPOSIT_REVIEW_AGENT.equals(roleName) ||
                HELP_DESK_TECHNICIAN.equals(roleName) ||
                REMOTE_REVIEWER.equals(roleName) ||
                REMOTE_USER.equals(roleName) ||
                REPORTING_VIEWER.equals(roleName) ||
                SECURITY_ADMINISTRATOR.equals(roleName) ||
                SYSTEM_ADMINISTRATOR.equals(roleName)) {
            // A predefined name is accepted at every version. The comparison is exact and case
            // sensitive, so "bofd admin" does not match.
            bHandle = true;
        }
        return bHandle;
    }
    
    /**
     * Creates a Role with specified Name including a group of {@link Privilege
     * Privileges} assigned to this Role.
     * 
     * @param roleName name of the Role
     * @param privileges privileges of the Role
     * @return a role with specified Name including a group of {@link Privilege
     *         Privileges} assigned to this Role.
     */
    public static Role create(final String roleName,
            final Collection<Privilege> privileges) {
        // RoleImpl is the only concrete Role that this factory produces.
        Role role = new RoleImpl(roleName, privileges);
        return role;
    }

    /**
     * Gets whether the role is "Account Level" or not.
     * 
     * @return whether the role is "Account Level" or not.
     */
	public boolean isAccountLevel() {
		return isAccountLevel;
	}

    /**
     * Sets as "Account Level" role or not.
     * 
     * @param isAccountLevel whether the role is "Account Level"
     */
	public void setAccountLevel(boolean isAccountLevel) {
		this.isAccountLevel = isAccountLevel;
	}
}
