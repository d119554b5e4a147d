package com.prirelix.common.util;

import com.prirelix.common.dao.bean.Lookup;
import com.prirelix.common.dao.util.DaoUtil;
import com.prirelix.common.exception.InitializationException;
import com.prirelix.common.exception.RuntimeInitializationException;
import com.prirelix.core.logging.NDLogger;
import com.prirelix.core.util.StringUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * The lookup objects are useful on a GUI for validating data, providing
 * drop down lists of allowed values and displaying error messages.
 * This utility initializes the list of lookup objects during startup
 * and exposes methods for retrieving the lookup objects.  All methods
 * are static so this object is "fire and forget".
 */
public class LookupUtil {

	private static final String className = StringUtil.className(LookupUtil.class);
    /**
     * The maps are set before initialized becomes true, and readers check only this flag. A failed
     * init leaves the flag false, so every getter keeps throwing.
     */
    private static boolean      initialized = false;
    private static NDLogger logger;

	private static Map<Integer, LookupData> idMap = null;
	private static Map<String, Map<String, LookupData>> map = null;
    
    static {
    	logger = NDLogger.getLog(LookupUtil.class);
    }
    
    private LookupUtil() {
    }
    
    /**
     * Has the LookupUtil class been properly initialized using
     * the init method
     * @return true if this class is initialized
     */
    public static boolean initialized() {
        return initialized;
    }
    
    /**
     * Throws an exception if this class has not been
     * initialized.
     */
    private static void initCheck() 
        throws RuntimeInitializationException {
        if (!initialized)
           throw new RuntimeInitializationException(className + " not initialized.");
    }
    
    /**
     * Initializes the LookupUtil by loading all lookup data.
     * Re-initialization is not allowed; a second call throws an exception.
     * @throws InitializationException 
     */
    public static synchronized void init() 
    	throws InitializationException {
    		logger.info(CommonXMsgConstants.INIT_LOOKUP);
        // init may succeed only once; a second call fails even after the first one failed partway,
        // because the maps have already been replaced.
        if (initialized) 
           throw new InitializationException(className + ": " +
           "The init method has already been called and cannot be called again.");
        
        idMap = new HashMap<Integer, LookupData>();
        map = new HashMap<String, Map<String, LookupData>>();
        
        Lookup lookup = null;
        try {
            lookup = new Lookup();
            lookup.selectAllReadOnly();
            String lastLookupType = "";
            Map<String, LookupData> lookupTypeMap = new LinkedHashMap<String, LookupData>();
            while (lookup.next()) {
                String lookupType = lookup.getLookupType();
                // Rows are grouped by a change of type, so this relies on selectAllReadOnly
                // returning rows ordered by lookup type. If a type appears again later, its map is
                // replaced and the earlier rows for that type are lost.
                if (!lookupType.equals(lastLookupType)) {
                    if (lookupTypeMap.size() > 0) {
                        map.put(lastLookupType, lookupTypeMap);
                        lookupTypeMap = new LinkedHashMap<String, LookupData>();
                    }
                    lastLookupType = lookupType;
                }
                LookupData ld = new LookupData();
               	ld.setId(lookup.getLookupId());
            	ld.setType(lookup.getLookupType());
            	ld.setValue(lookup.getValue());
               	ld.setDisplayValue(lookup.getDisplayValue());
                
            	idMap.put(new Integer(ld.getId()), ld);
                // The LinkedHashMap keeps the query order for drop-down lists. A duplicate value
                // within a type keeps the later row, though both rows stay in idMap.
                lookupTypeMap.put(ld.getValue(), ld);
                
                logger.debug(CommonXMsgConstants.ADD_LOOKUP_DATA, "ID", StringUtil.msg("ID", ld.getId()), 
						"Type", StringUtil.msg("Type", ld.getType()));
                logger.debug(CommonXMsgConstants.ADD_LOOKUP_DATA, "Value", StringUtil.msg("Value", ld.getValue()),
						"Display value", StringUtil.msg("Display Value", ld.getDisplayValue()));
            }
            if (lookupTypeMap.size() > 0) {
                map.put(lastLookupType, lookupTypeMap);
            }
            logger.info(CommonXMsgConstants.INIT_LOOKUP_COMPLETE);
            logger.info(CommonXMsgConstants.LOOKUP_COUNT, "map count", StringUtil.msg("Map Count", map.size()));
            initialized = true;
        }
        catch (Throwable t) {
        	logger.error(CommonXMsgConstants.EC_DB_UNDEFINED,  t);
            throw new InitializationException(t);
        }
		finally {
            // This runs even after an error, so a close failure can replace the original
            // InitializationException with this one.
            if (!DaoUtil.closeBean(lookup)) {
                throw new InitializationException(className + ": " +
               "Error closing Lookup DAO bean");               
            }
		}
    }

    /**
     * Gets the lookup data as a map for the given lookup type. The
     * key of the map is the lookup value.
     * @param typeKey The lookup type identifier
     * @return A LinkedHashMap of LookupData objects or null if no data 
     * exists for the given type.
     */
    public static Map<String, LookupData> getMap(String typeKey) throws RuntimeInitializationException {
        initCheck();
        return  map.get(typeKey);
    }

    /**
     * Gets the lookup data as a sorted map for the given lookup type. The
     * key of the map is the lookup id.
     * @param typeKey The lookup type identifier
     * @return A SortedMap of LookupData objects
     */
    public static SortedMap<Integer, LookupData> getSortedMap(String typeKey) throws RuntimeInitializationException {
        initCheck();
        SortedMap<Integer, LookupData> maps = new TreeMap<Integer, LookupData>();
        // An unknown typeKey makes map.get return null and throws NullPointerException, unlike
        // getMap, which returns null.
        for (LookupData ld : map.get(typeKey).values()) {
        	maps.put(ld.getId(), ld);
        }
        return maps;
    }

    /**
     * Gets the lookup data for the given lookup id
     * @param idKey The lookup identifier
     * @return A LookupData object or null if no data 
     * exists for the given id.
     */
    public static LookupData getLookupData(int idKey) throws RuntimeInitializationException {
        initCheck();
        LookupData ld = idMap.get(new Integer(idKey));
        if (ld == null) return null;
        return ld;
    }

    /**
     * Gets the lookup data for the given lookup type and value
     * @param typeKey The lookup type identifier
     * @param valueKey The lookup value identifier
     * @return A LookupData object or null if no data 
     * exists for the given lookup type and value.
     */
    public static LookupData getLookupData(String typeKey, String valueKey) throws RuntimeInitializationException {
        initCheck();
        Map typeMap = getMap(typeKey);
        if (typeMap == null) {
        	HashMap tempMapType = new HashMap();
        	tempMapType.put("Initial cause",   "LookupData not found for");
            tempMapType.put("typeKey",        StringUtil.msg("typeKey", typeKey));
        	tempMapType.put("valueKey",        StringUtil.msg("valueKey", valueKey));
        	tempMapType.put("Cause",   "No mapping found for typeKey");
            logger.error(CommonXMsgConstants.EC_SYS_UNDEFINED, tempMapType);        	
        	return null;
        } 
        LookupData ld = (LookupData)typeMap.get(valueKey);
        if (ld == null) {
        	HashMap tempMapType = new HashMap();
        	tempMapType.put("Initial cause",   "LookupData not found for");
            tempMapType.put("typeKey",        StringUtil.msg("typeKey", typeKey));
        	tempMapType.put("valueKey",        StringUtil.msg("valueKey", valueKey));
        	tempMapType.put("Cause",   "No value found in map for valueKey");
            logger.error(CommonXMsgConstants.EC_SYS_UNDEFINED, tempMapType);        	
        	return null;
        }
        return ld;
    }
    
    /**
     * Gets the lookup value for the given Id
     * @param lookupId The lookup identifier
     * @return A String value or "Unknown" if not found
     */
	public static String getLookupValue(long lookupId) {
		String value = null;
		// Ids above Integer.MAX_VALUE wrap around when cast to int and may match another id. This
		// method also throws RuntimeInitializationException before init.
		LookupData lookupData = getLookupData((int) lookupId);
		if (null != lookupData) {
			value = lookupData.getValue();
		}
		if (null == value) {
			value = "Unknown";
		}
		return value;
	}

    /**
     * Gets the lookup display value for the given Id
     * @param lookupId The lookup identifier
     * @return A String display value or "Unknown" if not found
     */
	public static String getLookupDisplayValue(long lookupId) {
		String value = null;
		// Same int cast as getLookupValue; a null display value also returns "Unknown".
		LookupData lookupData = getLookupData((int) lookupId);
		if (null != lookupData) {
			value = lookupData.getDisplayValue();
		}
		if (null == value) {
			value = "Unknown";
		}
		return value;
	}
}
