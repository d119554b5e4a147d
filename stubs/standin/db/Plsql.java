// Stand-in for the PL/SQL packages of the Oracle server (REPORTS_PKG, GET_PKG, ...), whose bodies
// are not in the repo. Each package is a class in standin.plsql named in PACKAGES, with a field
// PACKAGE giving the package's name; each of its public static methods is a procedure of that
// name, registered in H2 as <package>.<method> (CREATE SCHEMA <package>; CREATE ALIAS ...).
// A call "{call pkg.proc(?, ..., ?)}" passes the procedure the connection and one argument per
// "?"; the procedure answers one row whose column i is the value of OUT parameter i. An OUT ref
// cursor is a CachedRowSet filled from the real query, so "(ResultSet) cs.getObject(i)" works as
// with Oracle. Out builds that row:
//
//   public static ResultSet sp_x(Connection c, Object cursor, String name, Object total)
//           throws SQLException {
//       Plsql.Out out = Plsql.out(c, 3);
//       CachedRowSet rows = out.cursor(1, "SELECT ... WHERE name LIKE ?", name);
//       out.number(3, rows == null ? 0 : rows.size());
//       return out.result();
//   }
package standin.db;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import org.h2.tools.SimpleResultSet;

public final class Plsql {

    /** The package classes; a new package's class is added here. */
    static final Class<?>[] PACKAGES = {
        standin.plsql.ExtractorPkg.class,
        standin.plsql.ReportsPkg.class, standin.plsql.DepositReviewPkg.class,
        standin.plsql.GetPkg.class, standin.plsql.InsPkg.class, standin.plsql.UpdPkg.class, standin.plsql.DelPkg.class,
    };

    private Plsql() { }

    static void registerPackages(Statement st) throws SQLException {
        for (Class<?> pkg : PACKAGES) {
            String name;
            try {
                name = (String) pkg.getField("PACKAGE").get(null);
            } catch (ReflectiveOperationException e) {
                throw new SQLException(pkg.getName() + " lacks a public field PACKAGE", e);
            }
            st.execute("CREATE SCHEMA IF NOT EXISTS " + name);
            for (Method m : pkg.getDeclaredMethods()) {
                if (Modifier.isPublic(m.getModifiers()) && Modifier.isStatic(m.getModifiers())) {
                    st.execute("CREATE ALIAS IF NOT EXISTS " + name + "." + m.getName()
                        + " FOR '" + pkg.getName() + "." + m.getName() + "'");
                }
            }
        }
    }

    /** Starts the OUT row of a procedure with the given number of parameters. */
    public static Out out(Connection conn, int slots) throws SQLException {
        return new Out(conn, slots);
    }

    /** The one row a procedure answers: column i holds the value of OUT parameter i. */
    public static final class Out {
        private final Connection conn;
        private final boolean describing;
        private final int[] types;
        private final Object[] values;

        Out(Connection conn, int slots) throws SQLException {
            this.conn = conn;
            // H2 first calls the procedure to learn its columns; no query runs then.
            this.describing = "jdbc:columnlist:connection".equals(conn.getMetaData().getURL());
            this.types = new int[slots];
            this.values = new Object[slots];
            java.util.Arrays.fill(types, Types.VARCHAR);
        }

        /** True while H2 only asks for the columns: the procedure should not query then. */
        public boolean describing() {
            return describing;
        }

        /** OUT ref cursor in the slot: the rows of the query (null while describing). */
        public CachedRowSet cursor(int slot, String sql, Object... params) throws SQLException {
            types[slot - 1] = Types.JAVA_OBJECT;
            if (describing) {
                return null;
            }
            // The rows are read in full before the procedure returns, so no statement stays open
            // behind the cursor, unlike an Oracle ref cursor, which fetches as the caller reads.
            PreparedStatement ps = conn.prepareStatement(sql);
            try {
                for (int i = 0; i < params.length; i++) {
                    ps.setObject(i + 1, params[i]);
                }
                CachedRowSet rows = RowSetProvider.newFactory().createCachedRowSet();
                rows.populate(ps.executeQuery());
                values[slot - 1] = rows;
                return rows;
            } finally {
                ps.close();
            }
        }

        /** OUT number in the slot. */
        public Out number(int slot, Number value) {
            types[slot - 1] = Types.NUMERIC;
            values[slot - 1] = value == null ? null : new BigDecimal(value.toString());
            return this;
        }

        /** OUT text in the slot. */
        public Out string(int slot, String value) {
            types[slot - 1] = Types.VARCHAR;
            values[slot - 1] = value;
            return this;
        }

        /** OUT timestamp in the slot. */
        public Out timestamp(int slot, Timestamp value) {
            types[slot - 1] = Types.TIMESTAMP;
            values[slot - 1] = value;
            return this;
        }

        /** The row, to return from the procedure. */
        public ResultSet result() {
            SimpleResultSet rs = new SimpleResultSet();
            for (int i = 0; i < types.length; i++) {
                rs.addColumn("P" + (i + 1), types[i], types[i] == Types.NUMERIC ? 38 : 0,
                    types[i] == Types.NUMERIC ? 10 : 0);
            }
            if (!describing) {
                rs.addRow(values);
            }
            return rs;
        }
    }
}
