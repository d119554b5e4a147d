package com.prirelix.common.bean;

import com.prirelix.common.model.Brand;
import com.prirelix.common.model.Organization;

import java.io.Serializable;

/**
 *
 * Implementation of the Brand Model entity that implements the Brand interface
 *
 */

public class BrandImpl implements Brand, Serializable
{
    private long id;
    private String name;
    private String text;
    /**
     * The byte arrays are stored and returned as given, so callers share the same array instance.
     */
    private byte[] licenseMessage;
    private byte[] splashImage;
    private byte[] smallWindowIcon;
    private byte[] webLogo;
    private boolean acceptanceRequired;
    /**
     * Milliseconds in UTC, per the accessor names.
     */
    private long lastModifiedTimeUTC;

    private Organization org;

    /**
     * Leaves every field at its default: zero id, null text and images, acceptance not required.
     */
    public BrandImpl()
    {
        /**
         * Default constructor
         */
    }

    /**
     * Returns the web logo used for a brand and displayed on the login page.
     *
     * @return the web logo image
     */

    public byte[] getWebLogo()
    {
        // The caller receives the stored array itself; changing it changes this brand.
        return this.webLogo;
    }

    /**
     * Sets the web logo image for the brand.
     *
     * @param webLogo the web logo image
     */

    public void setWebLogo(byte[] webLogo)
    {
        this.webLogo = webLogo;
    }

    /**
     * Returns the identifier for the brand.
     *
     * @return the brand identifier
     */

    public long getId()
    {
        return this.id;
    }

    /**
     * Returns the given name of the brand.
     *
     * @return name of the brand
     */

    public String getName()
    {
        return this.name;
    }

    /**
     * Returns the branded application window title text.
     *
     * @return the branded window title text
     */

    public String getTitleText()
    {
        return this.text;
    }

    /**
     * Returns the license message displayed during product
     * registration.
     *
     * @return the license message
     */

    public byte[] getLicenseMessage()
    {
        return licenseMessage;
    }

    /**
     * Returns the login/install splash image.
     *
     * @return the splash image
     */

    public byte[] getSplashImage()
    {
        return splashImage;
    }

    /**
     * Returns the small windows icon displayed on the lower right
     * hand corner of the remote application window.
     *
     * @return the small windows icon
     */

    public byte[] getSmallWindowIcon()
    {
        return smallWindowIcon;
    }

    /**
     * Returns whether acceptance is required during login.
     *
     * @return whether acceptance is required during login
     */

    public boolean isAcceptanceRequired()
    {
        return acceptanceRequired;
    }

    /**
     * Returns the last modified time in milliseconds (UTC).
     *
     * @return the last modified time in milliseconds (UTC)
     */

    public long getLastModifiedTimeUTCinMilliSec()
    {
        // Same milliseconds value that setLastModifiedTimeUTCinMilliSec stored.
        return lastModifiedTimeUTC;
    }

    /**
     * Sets the identifier for the brand.
     *
     * @param id the brand identifier
     */

    public void setId(long id)
    {
        this.id = id;
    }

    /**
     * Sets the name of the brand.
     *
     * @param name the brand name
     */

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Sets the branded application window title text.
     *
     * @param text the branded window title text
     */

    public void setTitleText(String text)
    {
        this.text = text;
    }

    /**
     * Sets the license message displayed during product registration.
     *
     * @param msg the license message
     */

    public void setLicenseMessage(byte[] msg)
    {
        this.licenseMessage = msg;
    }

    /**
     * Sets the login/install splash image.
     *
     * @param image the splash image
     */

    public void setSplashImage(byte[] image)
    {
        this.splashImage = image;
    }

    /**
     * Set the small windows icon displayed on the lower right hand corner of
     * the remote application window.
     *
     * @param icon the small windows icon
     */

    public void setSmallWindowIcon(byte[] icon)
    {
        this.smallWindowIcon = icon;
    }

    /**
     * Sets whether acceptance is required during login.
     *
     * @param required whether acceptance is required during login
     */

    public void setAcceptanceRequired(boolean required)
    {
        this.acceptanceRequired = required;
    }

    /**
     * Sets the last modified time in milliseconds (UTC).
     *
     * @param timestamp the last modified time in milliseconds (UTC)
     */

    public void setLastModifiedTimeUTCinMilliSec(long timestamp)
    {
        this.lastModifiedTimeUTC = timestamp;
    }

    /**
     * Organization the brand is linked to; null until set.
     */
    public Organization getOrganization()
    {
        return this.org;
    }

    public void setOrganization(Organization org)
    {
        this.org = org;
    }
}
