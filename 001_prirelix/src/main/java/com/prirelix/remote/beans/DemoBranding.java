/*
 * Declares the demo values that Branding.addData writes, and the text, resource name and
 * acceptance properties that Branding.addDemoData copies by introspection.
 */
package com.prirelix.remote.beans;

/**
 * Branding properties that can be filled with demo data.
 */

public interface DemoBranding
{
	public static final long DEMO_TIMESTAMP = 0;
	
	public static final String DEMO_NAME = "DEFAULT";
    
    
    public static final String DEMO_TYPE = "BINARY";
    
  /**
   * Each get/set pair here forms one property that addDemoData copies.
   */
  public String getText();
	
	public void setText(String text);

  public String getResourceName();
  
  public void setResourceName(String resourceName);

	public Boolean getRequiresAcceptance();

	public void setRequiresAcceptance(Boolean requiresAcceptance);

	public void addDemoData(DemoBranding target);
	
	public void addData();
}
