package com.prirelix.common.model;

/**
 *
 * This interface is what should be returned to the GUI from any hashable data being passed into
 * a EndpointService, Deposit, or DepositItem
 *
 */
public interface SensitiveData {

    /**
     * Shown in the GUI, while getHashed carries the hashed form of the same data.
     */
    public String getDisplay();
    public String getHashed();


}
