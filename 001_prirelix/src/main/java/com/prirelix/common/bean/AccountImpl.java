package com.prirelix.common.bean;

import com.prirelix.common.model.Account;
import com.prirelix.common.model.AccountNumber;
import com.prirelix.common.model.Customer;
import com.prirelix.common.model.Group;
import com.prirelix.common.model.Location;
import com.prirelix.common.model.ScrutinyDefinition;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Implementation of the account implements the Account interface
 * 
 * 
 */
public class AccountImpl implements Account, Serializable
{
    /**
     * Fixed so serialized accounts stay readable after compatible changes to this class.
     */
    static final long serialVersionUID = -1718776010596805647L;

    private long id;

    private String name;

    private String accountNumber;

    private AccountNumber accountNumberObj;

    private String rtNumber;

    private String refNumber;

    /**
     * Never null once setAuxOnUs has run, since null is stored as an empty string; before that it
     * is null.
     */
    private String auxOnUs;

    private boolean isActive;

    private int dsConfig;

    private boolean reviewAll;

    /**
     * Starts null; setLocation adds to it without a null check, so setLocations must run first.
     */
    private Collection locations;

    private Collection scrutinyDefs;

    private Customer customer;

    /**
     * Starts null; setGroup adds to it without a null check, so setGroups must run first.
     */
    private Collection groups;
    
    private String endorsementString;
    
    private int modpayClientId;

    private String modpayClientCode;

    private String extAppBankReferenceId;

    public AccountImpl()
    {
        // Default constructor
    }

    /**
     * Constructs an Account object with the specified id.
     */
    public AccountImpl(long accountId)
    {
        // Stores the id through the setter so both constructors share one path.
        this.setId(accountId);
    }

    /**
     * Constructs an Account object with the specified id and account
     * number.
     *
     * @param accountId the account id
     * @param acctNbr the account number
     * @param storeClear whether to store clear account number
     */
    public AccountImpl(int accountId, String acctNbr, boolean storeClear)
    {
        // The int id widens to long and goes through the single-id constructor.
        this(accountId);
        // The account number object masks and hashes the number; the clear value is kept only when
        // storeClear is true.
        this.setSensitiveAcctNbr(new AccountNumberImpl(acctNbr, storeClear));
    }

	/**
	 * @return the endorsementString
	 */
	public String getEndorsementString() {
		return endorsementString;
	}

	/**
	 * @param endorsementString the endorsementString to set
	 */
	public void setEndorsementString(String endorsementString) {
		this.endorsementString = endorsementString;
	}

	/**
     * Returns the account id.
     *
     * @return the account id
     */

    public long getId()
    {
        return this.id;
    }

    /**
     * Type safe method for returning the name
     *
     * @return the name
     */

    public String getName()
    {
        return this.name;
    }

    /**
     * Type safe method for returning the routing/transit number.
     *
     * @return the routing/transit number
     */

    public String getRtNumber()
    {
        return this.rtNumber;
    }

    /**
     * Returns the reference number.
     *
     * @return the reference number
     */

    public String getRefNumber()
    {
        return this.refNumber;
    }

    /**
     * Returns the active flag for this account.
     *
     * @return the active flag
     */

    public boolean isActive()
    {
        return this.isActive;
    }

    /**
     * Returns the deposit slip configuration for this account.
     *
     * @return the deposit slip configuration
     */

    public int getDepositSlipConfig()
    {
        return this.dsConfig;
    }

    /**
     * Returns if all deposit items associated with this account must be reviewed.
     *
     * @return true if all deposit items associated with the account must be reviewed, otherwise false.
     */

    public boolean isReviewAllDeposits()
    {
        return this.reviewAll;
    }

    /**
     * Returns the associated locations for this account.
     *
     * @return associated locations
     */

    public Collection getLocations()
    {
        return this.locations;
    }

    /**
     * Returns the scrutiny definitions defined for this account.
     *
     * @return the scrutiny definitions
     */

    public Collection getScrutinyDefinitions()
    {
        return this.scrutinyDefs;
    }

    /**
     * Returns the account number string.
     *
     * @return the account number
     */
    public String getAccountNumber()
    {
        // Plain string form, kept apart from the masked and hashed object returned by
        // getSensitiveAcctNbr.
        return accountNumber;
    }

    /**
     * Returns the account number.
     *
     * @return the account number
     */
    public AccountNumber getSensitiveAcctNbr()
    {
        return accountNumberObj;
    }

    /**
     * Type safe method for returning the collection of groups.

     * @return the collection of Group objects
     */
    public Collection getGroups()
    {
        return this.groups;
    }

    /**
     * Sets the account id.
     *
     * @param id the account id
     */

    public void setId(long id)
    {
        this.id = id;
    }

    /**
     * Sets the account name.
     *
     * @param name the account name
     */

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Sets the routing/transit number for the account.
     *
     * @param rt the routing/transit number
     */

    public void setRtNumber(String rt)
    {
        this.rtNumber = rt;
    }

    /**
     * Sets the reference number for the account.
     *
     * @param ref the reference number
     */

    public void setRefNumber(String ref)
    {
        this.refNumber = ref;
    }

    /**
     * Sets the active indicator for this account.
     *
     * @param isActive the active indicator
     */

    public void setIsActive(boolean isActive)
    {
        this.isActive = isActive;
    }

    /**
     * Sets the deposit slip configuration for this account.
     *
     * @param dsConfig the deposit slip configuration
     */

    public void setDepositSlipConfig(int dsConfig)
    {
        this.dsConfig = dsConfig;
    }

    /**
     * Sets the scrutiny status for items associated with this account.
     *
     * @param reviewAll the scrutiny status
     */

    public void setReviewAllDeposits(boolean reviewAll)
    {
        this.reviewAll = reviewAll;
    }

    /**
     * Sets the locations at which the account can be used.
     *
     * @param locations the collection of associated locations
     */

    public void setLocations(Collection locations)
    {
        this.locations = locations;
    }

    /**
     * Sets the scrutiny definitions for the account
     *
     * @param scrutinyDefs the collection of scrutiny definitions
     */

    public void setScrutinyDefinitions(Collection scrutinyDefs)
    {
        this.scrutinyDefs = scrutinyDefs;
    }

    /**
     * Sets the account number string for the account.
     *
     * @param accountNumberString the account number
     */
    public void setAccountNumber(String accountNumberString)
    {
        this.accountNumber = accountNumberString;
    }

    /**
     * Sets the account number for the account.
     *
     * @param accountNumber the account number
     */
    public void setSensitiveAcctNbr(AccountNumber accountNumber)
    {
        accountNumberObj = accountNumber;
    }

    /**
     * Adds a location to the collection of associated locations.
     *
     * @param location the associated location
     */

    public void setLocation(Location location)
    {
        // Throws NullPointerException if no collection was set beforehand.
        this.locations.add(location);
    }

    /**
     * Adds a scrutiny definition to the collection of scrutiny definitions.
     *
     * @param scrutinyDef the scrutiny definition
     */

    public void setScrutinyDefinition(ScrutinyDefinition scrutinyDef)
    {
        // Created lazily so a first scrutiny definition can be added without a prior setter call.
        if (this.scrutinyDefs == null)
        {
            this.scrutinyDefs = new ArrayList();
        }

        this.scrutinyDefs.add(scrutinyDef);
    }

    public com.prirelix.common.model.Customer getCustomer()
    {
        return customer;
    }

    public void setCustomer(com.prirelix.common.model.Customer customer)
    {
        this.customer = customer;
    }

    /**
     * Sets the collection of groups assiciated with the account.
     *
     * @param groups the collection of Group object
     */
    public void setGroups(Collection groups)
    {
        this.groups = groups;
    }

    public void setGroup(Group group)
    {
        // Throws NullPointerException unless setGroups has supplied a collection.
        this.groups.add(group);
    }

    /**
     * Returns the auxiliary on-us data.
     *
     * @return the auxiliary on-us
     */
    public String getAuxOnUs()
    {
        return auxOnUs;
    }

    /**
     * Sets the auxiliary on-us data.
     *
     * @param auxOnUs the auxiliary on-us
     */
    public void setAuxOnUs(String auxOnUs)
    {
        // Null is normalized to an empty string so callers can append or compare without a null
        // check.
        if (auxOnUs == null)
        {
            this.auxOnUs = "";
        }
        else
        {
            this.auxOnUs = auxOnUs;
        }
    }

    /**
     * Returns the ModPay client id.
     *
     * @return  ModPay client id
     */
    public int getModpayClientId()
    {
        return modpayClientId;
    }

    /**
     * Sets the ModPay client id.
     *
     * @param modpayClientId  ModPay client id
     */
    public void setModpayClientId(int modpayClientId)
    {
        this.modpayClientId = modpayClientId;
    }

    /**
     * Returns the ModPay client code.
     *
     * @return  ModPay client code
     */
    public String getModpayClientCode()
    {
        return modpayClientCode;
    }

    /**
     * Sets the ModPay client code.
     *
     * @param modpayClientCode  ModPay client code
     */
    public void setModpayClientCode(String modpayClientCode)
    {
        this.modpayClientCode = modpayClientCode;
    }

    /**
     * Returns the external app bank reference id.
     *
     * @return  Ext App Bank Ref Id
     */
    public String getExtAppBankReferenceId()
    {
        return extAppBankReferenceId;
    }

    /**
     * Sets the external app bank reference id.
     *
     * @param extAppBankReferenceId  Ext App Bank Ref Id
     */
    public void setExtAppBankReferenceId(String extAppBankReferenceId)
    {
        this.extAppBankReferenceId = extAppBankReferenceId;
    }

}
