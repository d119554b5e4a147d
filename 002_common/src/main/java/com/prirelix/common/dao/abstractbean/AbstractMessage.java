/*
 * Maps one row of the message table, keyed by message_id, onto typed getter and setter pairs, each
 * passing a fixed column name to the inherited AccessDao read and update methods. The three
 * constructors differ only in the extra argument handed to the superclass: none, a message id, or
 * a Transaction.
 */
package com.prirelix.common.dao.abstractbean;

import com.prirelix.common.dao.util.AccessDao;
import com.prirelix.common.dao.util.Transaction;

import java.sql.SQLException;
import java.sql.Timestamp;

public class AbstractMessage extends AccessDao {

/**
 * Passes only the table and key column names; no id is supplied here.
 */
public AbstractMessage() {
  super("message", "message_id");
}

/**
 * Hands the id to the superclass alongside the table and key column; the checked SQLException
 * comes from that call.
 */
public AbstractMessage(long id)
  throws SQLException {
  super("message", "message_id", id);
}
  /**
   * Same table and key column, with the caller's Transaction passed through to the superclass.
   */
  public AbstractMessage(Transaction tran) throws SQLException {
    super("message", "message_id", tran);
  }


public long getMessageId() throws SQLException {
  return getLong("message_id");
}

public void setMessageId(long message_id) throws SQLException {
  updateLong("message_id", message_id);
}

public int getMessageTypeLookupId() throws SQLException {
  return getInt("message_type_lookup_id");
}

public void setMessageTypeLookupId(int message_type_lookup_id) throws SQLException {
  updateInt("message_type_lookup_id", message_type_lookup_id);
}

public int getOrgId() throws SQLException {
  return getInt("org_id");
}

public void setOrgId(int org_id) throws SQLException {
  updateInt("org_id", org_id);
}

public int getOrgUserId() throws SQLException {
  return getInt("org_user_id");
}

public void setOrgUserId(int org_user_id) throws SQLException {
  updateInt("org_user_id", org_user_id);
}

public String getMessageText() throws SQLException {
  return getString("message_text");
}

public void setMessageText(String message_text) throws SQLException {
  updateString("message_text", message_text);
}

public boolean getIsUserRemovable() throws SQLException {
  return getBoolean("is_user_removable");
}

public void setIsUserRemovable(boolean is_user_removable) throws SQLException {
  updateBoolean("is_user_removable", is_user_removable);
}

/**
 * The UTC and Local accessor pairs both address the single expire_ts column and differ only in
 * which inherited timestamp conversion they call, so a value written through one pair is the one
 * read back through the other.
 */
public Timestamp getExpireTsUTC() throws SQLException {
  return getTimestampUTC("expire_ts");
}

public void setExpireTsUTC(Timestamp expire_ts) throws SQLException {
  updateTimestampUTC("expire_ts", expire_ts);
}

public Timestamp getExpireTsLocal() throws SQLException {
  return getTimestampLocal("expire_ts");
}

public void setExpireTsLocal(Timestamp expire_ts) throws SQLException {
  updateTimestampLocal("expire_ts", expire_ts);
}

public long getItemId() throws SQLException {
  return getLong("item_id");
}

public void setItemId(long item_id) throws SQLException {
  updateLong("item_id", item_id);
}

public long getReturnId() throws SQLException {
  return getLong("return_id");
}

public void setReturnId(long return_id) throws SQLException {
  updateLong("return_id", return_id);
}

/**
 * Same pattern as expire_ts: both create_ts pairs share one column.
 */
public Timestamp getCreateTsUTC() throws SQLException {
  return getTimestampUTC("create_ts");
}

public void setCreateTsUTC(Timestamp create_ts) throws SQLException {
  updateTimestampUTC("create_ts", create_ts);
}

public Timestamp getCreateTsLocal() throws SQLException {
  return getTimestampLocal("create_ts");
}

public void setCreateTsLocal(Timestamp create_ts) throws SQLException {
  updateTimestampLocal("create_ts", create_ts);
}

}
