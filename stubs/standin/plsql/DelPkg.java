// Stand-in for the Oracle server's package DEL_PKG (its PL/SQL body is not in the repo), run on
// the caller's connection (see Proc).
package standin.plsql;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

public final class DelPkg {

    public static final String PACKAGE = "del_pkg";

    private DelPkg() { }

    /** Removes a message the user acknowledged: one the user may remove, to his org or to him. */
    public static ResultSet sp_removemessage(Connection c, Long messageId, Long orgUserId) throws SQLException {
        Proc k = new Proc(c, 2);
        k.update("DELETE FROM message WHERE message_id = ? AND is_user_removable = 'T'"
            + " AND (org_user_id IS NULL OR org_user_id = ?)", messageId, orgUserId);
        return k.result();
    }
}
