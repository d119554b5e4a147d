/*
 * Binds one Scrutiny to a ScrutinizerOrg and an Account. It holds exactly one action and one
 * condition, where a Scrutiny holds collections of each, plus start and end values, an active
 * flag, a review condition and an account-level-only flag.
 */
package com.prirelix.common.model;

/**
 *
 *  ScrutinyDefinition is an instance of a Scrutiny for a specific Organization.
 *
 */
public interface ScrutinyDefinition {

    public long getId();
    public String getName();
    /**
     * The bounds are stored as text whatever type code the condition carries, so callers must
     * parse them.
     */
    public String getStartValue();
    public String getEndValue();
    public Scrutiny getScrutiny();
    public boolean isActive();
    public ScrutinyAction getAction();
    public ScrutinizerOrg getOrganization();
    public Account getAccount();
    public String getReviewCondition();
    public boolean isAccountLevelOnly();

    /**
     * A single condition is held here, unlike the condition collection on Scrutiny.
     */
    public ScrutinyCondition getCondition();
    
    
  public void setCondition( ScrutinyCondition condition );
  public void setId(long newId );
  public void setName(String newName);
  public void setStartValue(String newStartValue);
  public void setEndValue(String newEndValue);
  public void setScrutiny(Scrutiny newGroup);
  public void setIsActive(boolean newIsActive);
  public void setAction(ScrutinyAction newAction);
  public void setOrganization(ScrutinizerOrg newOrganization);
  public void setAccount(Account newAccount);
  public void setReviewCondition(String reviewCondition);
  public void setIsAccountLevelOnly(boolean accountLevelOnly);

}
