/*
 * Holds an organization's branding: its name, title text and binary content for the license
 * message, splash image, small window icon and web logo, each as a byte array. It also carries an
 * acceptance flag and a last-modified time in UTC milliseconds.
 */
package com.prirelix.common.model;

public interface Brand {
    public long getId();
    public String getName();
    public String getTitleText();
    public byte[] getLicenseMessage();
    public byte[] getSplashImage();
    public byte[] getSmallWindowIcon();
    public byte[] getWebLogo();
    public boolean isAcceptanceRequired();
    public long getLastModifiedTimeUTCinMilliSec();
    public Organization getOrganization();
    
    public void setId(long id);
    public void setName(String name);
    public void setTitleText(String titleText);
    public void setLicenseMessage(byte[] licenseMessage);
    public void setSplashImage(byte[] splashImage);
    public void setSmallWindowIcon(byte[] smallWindowIcon);
    public void setWebLogo(byte[] webLogo);
    public void setAcceptanceRequired(boolean acceptanceRequired);
    public void setLastModifiedTimeUTCinMilliSec(long lastModifiedTimeUTCinMilliSec);
    public void setOrganization(Organization organization);
}
