package com.prirelix.common.dao.bean;

import com.prirelix.common.dao.util.AccessDao;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Reads and writes an org's email configuration through two stored procedures on the connection
 * inherited from AccessDao. Each method calls checkConnection first, prepares a call on m_conn,
 * and in nested finally blocks closes the statement and then calls close(), even when the call
 * throws. getEmailConfig builds an EmailConfig from the output parameters, while updateEmailConfig
 * sends only the inherited flag and the actual values.
 */
public class EmailConfigStoredProcedures extends AccessDao
{
    public EmailConfig getEmailConfig(long orgId) throws SQLException
    {
        EmailConfig result = null;

        checkConnection();

        // The connection is captured before the try so the finally block can test it; close() runs
        // only when it was non-null.
        final Connection connection = m_conn;
        CallableStatement statement = null;

        try
        {
            // Position 1 is the org id input, 2 is the inherited flag, 3 to 5 are the actual
            // timezone, sender and content, and 6 to 8 are the defaults in the same order.
            String storedProcedure = "{ call GET_PKG.SP_GET_EMAIL_CONFIG(?, ?, ?, ?, ?, ?, ?, ?) }";

            statement = connection.prepareCall(storedProcedure);

            // Input
            statement.setLong(1, orgId);

            // Output
            statement.registerOutParameter(2, Types.CHAR);
            statement.registerOutParameter(3, Types.VARCHAR);
            statement.registerOutParameter(4, Types.VARCHAR);
            statement.registerOutParameter(5, Types.VARCHAR);
            statement.registerOutParameter(6, Types.VARCHAR);
            statement.registerOutParameter(7, Types.VARCHAR);
            statement.registerOutParameter(8, Types.VARCHAR);

            statement.execute();

            // The flag is true only for a non-null value starting with "Y": "Y" gives true, while
            // "N", "y" and null give false.
            final String isInheritedString = statement.getString(2);

            // Always reached when execute succeeds, so any value returned is non-null; failures
            // propagate as SQLException.
            result =
                new EmailConfig(
                        isInheritedString != null && isInheritedString.startsWith("Y"),
                        statement.getString(3),
                        statement.getString(4),
                        statement.getString(5),
                        statement.getString(6),
                        statement.getString(7),
                        statement.getString(8));
        }
        finally
        {
            // The nested try makes close() run even if closing the statement throws.
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }
            finally
            {
                if (connection != null)
                {
                    close();
                }
            }
        }

        return result;
    }

    public void updateEmailConfig(long orgId, EmailConfig config) throws SQLException
    {
        checkConnection();

        final Connection connection = m_conn;
        CallableStatement statement = null;

        try
        {
            // Five positions: the org id, the flag as "Y" or "N", and the actual timezone, sender
            // and content. The default values are not sent.
            String storedProcedure = "{ call UPD_PKG.SP_EMAIL_CONFIG(?, ?, ?, ?, ?) }";

            statement = connection.prepareCall(storedProcedure);

            // Input
            statement.setLong(1, orgId);
            statement.setString(2, config.isInherited() ? "Y" : "N");
            statement.setString(3, config.getActualTimezone());
            statement.setString(4, config.getActualFromEmail());
            statement.setString(5, config.getActualEmailContent());

            statement.execute();
        }
        finally
        {
            try
            {
                if (statement != null)
                {
                    statement.close();
                }
            }
            finally
            {
                if (connection != null)
                {
                    close();
                }
            }
        }
    }
}
