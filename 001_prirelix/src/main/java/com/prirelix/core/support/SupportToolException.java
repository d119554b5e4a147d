package com.prirelix.core.support;

/**
 * Thrown when the support tool cannot log in, log out or build the support archive.
 */
public class SupportToolException extends Exception {

  /**
   * Fixed, so serialized instances stay readable when the class changes.
   */
  static final long serialVersionUID = 1L;

  public SupportToolException(String message) {
    super(message);
  }

  public SupportToolException(String message, Throwable cause) {
    super(message, cause);
  }
}
