package com.prirelix.common.model.role;

import com.prirelix.common.model.Role;

import java.io.Serializable;
import java.util.Collection;

/**
 * RoleImpl is the concrete class for a particular role utilized by the system
 **/

public class RoleImpl extends Role implements Serializable
{
  /**
   * All state is passed to Role's constructor; this class adds nothing beyond Serializable.
   */
  public RoleImpl( String name, Collection privileges )
  { super( name, privileges ); }

}
