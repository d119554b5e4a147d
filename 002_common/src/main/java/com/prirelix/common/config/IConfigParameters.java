/*
 * Lists the allowed string values for each application configuration parameter as public constant
 * arrays. The values are the text forms in which settings are stored. NDConfigurator's getBoolean
 * and getString read those stored strings back.
 */
package com.prirelix.common.config;

/**
 * Allowed values for application configuration
 * parameters.
 * 
 */
public interface IConfigParameters {

    /**
     * Flag parameters use "true"/"false", which matches the case-insensitive "true" test in
     * NDConfigurator.getBoolean.
     */
    public final static String[] ACHOptOutEnabledValues = new String[] {
        "true", "false"};
    
    public final static String[] ItemSequenceNumSizeValues = new String[] {
        "10", "15"};
    
    public final static String[] ImageBitDepthValues = new String[] {
        "1", "8"};
    
    public final static String[] ImageCompTypeValues = new String[] {
        "NONE", "G4", "PACKBITS", "DEFLATE"};

    public final static String[] LegacyExtractFileFormatValues = new String[] {
        "true", "false"};

    public final static String[] LegacyExtractFileFilteringValues = new String[] {
        "true", "false"};
    
    public final static String[] ExtractPass8DigitsValues = new String[] {
        "true", "false"};

    public final static String[] IncludeACHOptOutValues = new String[] {
        "true", "false"};
    
    /**
     * Uses "on"/"off" rather than "true"/"false", so NDConfigurator.getBoolean reads either value
     * as false.
     */
    public final static String[] DuplicateCheckValues = new String[] {
        "on", "off"};

    /**
     * Values keep their mixed case exactly as written, "Other" included.
     */
    public final static String[] ProtocolValues = new String[] {"COPY","FTP", "SFTP","Other"};
    
}
