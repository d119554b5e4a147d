package com.prirelix.core.micr;

import java.io.Serializable;

/**
 * A range of routing-transit numbers, from a rule's start value to its end value.
 */
public class RtRange implements Serializable {

  static final long serialVersionUID = 1L;

  private String startRT;
  private String endRT;

  /**
   * Kept as given. Neither the order of start and end nor null is checked.
   */
  public RtRange(String startRT, String endRT) {
    this.startRT = startRT;
    this.endRT = endRT;
  }

  public String getStartRT() {
    return startRT;
  }

  public String getEndRT() {
    return endRT;
  }
}
