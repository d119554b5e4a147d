/*
 * Typed accessors over new_app_vw, giving each app's name, license, licensee org, type and status,
 * the last two both as a lookup id and as text. The superclass is given an empty key column, and
 * no constructor here takes an id.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;

public class AbstractNewAppVw extends AccessDao {

/**
 * An empty string is passed where the other beans pass their key column name.
 */
public AbstractNewAppVw() {
  super("new_app_vw", "");
}
  public AbstractNewAppVw(Transaction tran) throws SQLException {
    super("new_app_vw", "", tran);
  }


public String getAppName() throws SQLException {
  return getString("app_name");
}

public void setAppName(String app_name) throws SQLException {
  updateString("app_name", app_name);
}

public int getLicenseId() throws SQLException {
  return getInt("license_id");
}

public void setLicenseId(int license_id) throws SQLException {
  updateInt("license_id", license_id);
}

public int getLicenseeOrgId() throws SQLException {
  return getInt("licensee_org_id");
}

public void setLicenseeOrgId(int licensee_org_id) throws SQLException {
  updateInt("licensee_org_id", licensee_org_id);
}

public int getAppTypeLookupId() throws SQLException {
  return getInt("app_type_lookup_id");
}

public void setAppTypeLookupId(int app_type_lookup_id) throws SQLException {
  updateInt("app_type_lookup_id", app_type_lookup_id);
}

/**
 * app_type and app_status are text columns read alongside their lookup id columns; the setters
 * write each independently, so nothing here keeps a pair consistent.
 */
public String getAppType() throws SQLException {
  return getString("app_type");
}

public void setAppType(String app_type) throws SQLException {
  updateString("app_type", app_type);
}

public int getAppStatusLookupId() throws SQLException {
  return getInt("app_status_lookup_id");
}

public void setAppStatusLookupId(int app_status_lookup_id) throws SQLException {
  updateInt("app_status_lookup_id", app_status_lookup_id);
}

public String getAppStatus() throws SQLException {
  return getString("app_status");
}

public void setAppStatus(String app_status) throws SQLException {
  updateString("app_status", app_status);
}

}
