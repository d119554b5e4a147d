package com.prirelix.common.model;

/**
 *
 *  ScrutinyAction defines the possible actions that can be taken when all of the
 *  ScrutinyConditions in a Scrutiny are met.
 *
 */
public interface ScrutinyAction {


  /**
   * Action names carry their display text, so a changed value is a different action name.
   */
  final static String REJECT = "Reject";
  final static String FLAG = "Set Flag";
  final static String REVIEW = "Review";
  final static String REPORT = "Report";
  final static String DONOTACCEPT = "Do not Accept"; 

  public long getId();
  public String getName();

  public void setId( long id );
  public void setName( String name );

}
