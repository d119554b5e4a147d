/*
 * Holds an org's email settings as fixed values: an inherited flag, the org's own timezone, sender
 * and content, and a set of default values. The four-argument constructor leaves the defaults
 * null, while the seven-argument one takes both sets. The getters only hand back what was stored.
 */
package com.prirelix.common.dao.bean;

public class EmailConfig
{
    /**
     * Set once in a constructor and never changed afterwards, like every field in this class.
     */
    private final boolean inherited;
    private final String actualTimezone;
    private final String actualFromEmail;
    private final String actualEmailContent;

    /**
     * Stays null for objects built with the four-argument constructor.
     */
    private final String defaultTimezone;
    private final String defaultFromEmail;
    private final String defaultEmailContent;

    /**
     * Construct when inherited.
     * @param inherited
     * @param timezone
     * @param fromEmail
     * @param emailContent
     */
    public EmailConfig(
            boolean inherited,
            String timezone,
            String fromEmail,
            String emailContent)
    {
        this.inherited = inherited;
        this.actualTimezone = timezone;
        this.actualFromEmail = fromEmail;
        this.actualEmailContent = emailContent;

        // The defaults are explicitly null, so every getDefault* method returns null for this
        // form. The inherited argument is stored as given.
        this.defaultTimezone =  null;
        this.defaultFromEmail = null;
        this.defaultEmailContent = null;
    }

    /**
     * Construct when not inherited.
     * @param inherited
     * @param actualTimeZone
     * @param actualFromEmail
     * @param actualEmailContent
     * @param defaultTimeZone
     * @param defaultFromEmail
     * @param defaultEmailContent
     */
    public EmailConfig(
            boolean inherited,
            String actualTimeZone,
            String actualFromEmail,
            String actualEmailContent,
            String defaultTimeZone,
            String defaultFromEmail,
            String defaultEmailContent)
    {
        this.inherited = inherited;
        this.actualTimezone = actualTimeZone;
        this.actualFromEmail = actualFromEmail;
        this.actualEmailContent = actualEmailContent;

        // Both sets are stored exactly as passed, with no check against the inherited flag.
        this.defaultTimezone =  defaultTimeZone;
        this.defaultFromEmail = defaultFromEmail;
        this.defaultEmailContent = defaultEmailContent;
    }

    public boolean isInherited()
    {
        return inherited;
    }

    public String getActualTimezone()
    {
        return actualTimezone;
    }

    public String getActualFromEmail()
    {
        return actualFromEmail;
    }

    public String getActualEmailContent()
    {
        return actualEmailContent;
    }

    public String getDefaultTimezone()
    {
        return defaultTimezone;
    }

    public String getDefaultFromEmail()
    {
        return defaultFromEmail;
    }

    public String getDefaultEmailContent()
    {
        return defaultEmailContent;
    }
}
