package com.prirelix.common.model;

/**
 * 
 * ServiceProvider represents an organization that provides service to other Organizations through DataCenters
 * and EndpointServices.  An Organization can be a provider of service(s) to their own sub-Organizations.  This allows a single
 * banking conglomerate to separate their business hierarchically into separate banking units.
 * 
 * For example, a bank that provides commercial and consumer banking with a merchant capture side-line of business might
 * want a more logical arrangement than combining all of those activities under a single ORG.  The bank could create separate
 * ORGs for each of their banking activities to keep their business separate.
 * 
 */
public interface ServiceProvider extends LicensePurchaserOrg
{

  /**
   * The bank of first deposit linked to this service provider; it may serve its own
   * sub-Organizations.
   */
  public BankOfFirstDeposit getBankOfFirstDeposit();

  public void setBankOfFirstDeposit(BankOfFirstDeposit bankOfFirstDeposit);

}
