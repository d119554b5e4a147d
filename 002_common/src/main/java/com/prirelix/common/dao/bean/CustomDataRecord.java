package com.prirelix.common.dao.bean;

/**
 * Convenience class for creating lists of custom fields and values.
 *
 */
public class CustomDataRecord {
    /** The id of the underlying Item_Data_xxx_vw, etc. */
    private long id;
    
    /** The id of the CUSTOM_FIELD record. */
    private int dataDefinitionId;
    
    /** The dataDefinitionOrder within a bundle */
    private int dataDefinitionOrder;

    /** The dataTypeName - "list - 10 char" */
    private String dataTypeName;

    /** The name of the CUSTOM_FIELD */
    private String displayText;

    /** The updatable value */
    private String customValue;

    /** Value for use only by routines that process custom data over a range
        of items, one value per item: T=successful update, F=update failed,
        N=update line not read.   May be used by routines other than the one
        that created the record to indicate that the record was omitted from
        processing. */
    private char updateResult;
    
    /*
     * Constructor. Result value is set to the passed updateResult.
     */
    public CustomDataRecord(
            long id,
            int dataDefinitionId,
            int dataDefinitionOrder,
            String dataTypeName,
            String displayText,
            String customValue,
            char updateResult
    ) {
        // The constructor copies every argument as given; it does no validation, and nulls are
        // kept.
        this.id = id;
        this.dataDefinitionId = dataDefinitionId;
        this.dataDefinitionOrder = dataDefinitionOrder;
        this.dataTypeName = dataTypeName;
        this.displayText = displayText;
        this.customValue = customValue;
        // The result flag is taken from the caller rather than defaulted, so the creator decides
        // its starting state: T, F or N.
        this.updateResult = updateResult;
    }


/* accessor methods */

    public long getId() {
        return id;
    }
    
    public void setId(long id) {
        this.id = id;
    }

    public int getDataDefinitionId() {
        return dataDefinitionId;
    }
    
    public void setDataDefinitionId(int dataDefinitionId) {
        this.dataDefinitionId = dataDefinitionId;
    }

    public int getDataDefinitionOrder() {
        return dataDefinitionOrder;
    }
    
    public void setDataDefinitionOrder(int dataDefinitionOrder) {
        this.dataDefinitionOrder = dataDefinitionOrder;
    }

    public String getDataTypeName() {
        return dataTypeName;
    }
    
    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }

    public String getDisplayText() {
        return displayText;
    }
    
    public void setDisplayText(String displayText) {
        this.displayText = displayText;
    }

    public String getCustomValue() {
        return customValue;
    }
    
    public void setCustomValue(String customValue) {
        this.customValue = customValue;
    }

    public char getUpdateResult() {
        return updateResult;
    }
    
    /**
     * Other routines may overwrite this flag to mark a record as skipped, so its value reflects
     * the last processor to touch it.
     */
    public void setUpdateResult(char updateResult) {
        this.updateResult = updateResult;
    }

}
