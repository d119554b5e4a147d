/*
 * A serializable bean pairing an exception routing-transit number with its processing type, both
 * as strings set after default construction.
 */
package com.prirelix.core.micr;

import java.io.Serializable;

/**
 * How items of one exception routing-transit number are processed (a MICR_EXCEPTION_INFO row).
 */
public class ExceptionProcessingInfo implements Serializable {

  static final long serialVersionUID = 1L;

  /**
   * Held as text, so any leading zeros are kept.
   */
  private String exceptionRT;
  private String processingType;

  public String getExceptionRT() {
    return exceptionRT;
  }

  public void setExceptionRT(String exceptionRT) {
    this.exceptionRT = exceptionRT;
  }

  public String getProcessingType() {
    return processingType;
  }

  public void setProcessingType(String processingType) {
    this.processingType = processingType;
  }
}
