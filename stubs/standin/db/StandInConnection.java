// Stand-in for the Oracle server's PL/SQL engine as far as the code uses it: anonymous blocks
// "BEGIN <insert|update|delete> [RETURNING a, b INTO ?, ?]; END;" sent through prepareCall.
// The connection hands every other call on to H2 unchanged, but for the statements it makes,
// whose updatable result sets behave as Oracle's (UpdatableResultSet). For a block it runs the inner
// statement (as "SELECT a, b FROM FINAL TABLE (<statement>)" when it returns values) and answers
// the OUT parameters from the row it touched: the key the sequence gave, or any other column;
// a BLOB column comes back as a locator that writes into the row (LobLocator).
// "FROM TABLE(pkg.fn(...))" of a table function goes to H2 as "FROM pkg.fn(...)" (TableFunctions).
// A procedure call is all or nothing, as on Oracle: one that fails takes back what it changed.
// DatabaseMetaData.getTables types tables as Oracle's driver does: TABLE (H2: BASE TABLE) and VIEW;
// H2's own catalogue (INFORMATION_SCHEMA, Oracle's SYS) is left out.
// The caller's SQL stays as it is.
package standin.db;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandInConnection implements InvocationHandler {

    private static final Pattern BLOCK =
        Pattern.compile("\\s*BEGIN\\s+(.*?)\\s*;\\s*END\\s*;\\s*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final Pattern RETURNING =
        Pattern.compile("(.*?)\\s+RETURNING\\s+(.+?)\\s+INTO\\s+([?\\s,]+)", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    private final Connection h2;

    private StandInConnection(Connection h2) {
        this.h2 = h2;
    }

    static Connection wrap(Connection h2) {
        return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(),
            new Class<?>[] { Connection.class }, new StandInConnection(h2));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Only SQL given to a prepare method is rewritten, so SQL run through createStatement
        // keeps FROM TABLE(pkg.fn(...)), which H2 does not take.
        if (method.getName().startsWith("prepare") && args != null && args[0] instanceof String) {
            args[0] = TableFunctions.rewrite((String) args[0]); // FROM TABLE(pkg.fn(...))
        }
        if ("prepareCall".equals(method.getName()) && args != null && args[0] instanceof String) {
            Matcher block = BLOCK.matcher((String) args[0]);
            if (block.matches()) {
                return Block.prepare(h2, block.group(1));
            }
        }
        Object result = call(h2, method, args);
        if ("createStatement".equals(method.getName()) || "prepareStatement".equals(method.getName())) {
            return UpdatableResultSet.statement(result, method.getReturnType());
        }
        if ("prepareCall".equals(method.getName())) {
            return atomic(h2, (CallableStatement) result);
        }
        if ("getMetaData".equals(method.getName())) {
            return oracleTableTypes(h2, (DatabaseMetaData) result);
        }
        return result;
    }

    /** The procedure call, whose execution changes all it does or nothing. */
    private static CallableStatement atomic(final Connection h2, final CallableStatement statement) {
        return (CallableStatement) Proxy.newProxyInstance(CallableStatement.class.getClassLoader(),
            new Class<?>[] { CallableStatement.class }, (proxy, method, args) -> {
                if (!method.getName().startsWith("execute") || (args != null && args.length > 0)) {
                    return call(statement, method, args);
                }
                boolean autoCommit = h2.getAutoCommit();
                h2.setAutoCommit(false);
                Savepoint before = h2.setSavepoint();
                try {
                    return call(statement, method, args);
                } catch (SQLException e) {
                    h2.rollback(before);
                    throw e;
                } finally {
                    h2.setAutoCommit(autoCommit); // back to autocommit commits the call's changes
                }
            });
    }

    /** The metadata, its getTables answering as Oracle's driver does. */
    private static DatabaseMetaData oracleTableTypes(final Connection h2, final DatabaseMetaData metaData) {
        return (DatabaseMetaData) Proxy.newProxyInstance(DatabaseMetaData.class.getClassLoader(),
            new Class<?>[] { DatabaseMetaData.class }, (proxy, method, args) -> {
                if (!"getTables".equals(method.getName())) {
                    return call(metaData, method, args);
                }
                String[] types = (String[]) args[3];
                PreparedStatement ps = h2.prepareStatement("SELECT * FROM (SELECT table_catalog table_cat, table_schema"
                    + " table_schem, table_name, DECODE(table_type, 'BASE TABLE', 'TABLE', table_type) table_type, remarks"
                    + " FROM INFORMATION_SCHEMA.TABLES WHERE table_schema <> 'INFORMATION_SCHEMA') WHERE table_cat LIKE NVL(?, '%')"
                    + " AND table_schem LIKE NVL(?, '%') AND table_name LIKE NVL(?, '%') AND (? IS NULL OR table_type = ANY(?))"
                    + " ORDER BY table_type, table_schem, table_name");
                for (int i = 0; i < 3; i++) {
                    ps.setString(i + 1, (String) args[i]);
                }
                ps.setObject(4, types);
                ps.setObject(5, types);
                return ps.executeQuery();
            });
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** An anonymous block as a CallableStatement: IN parameters first, then the INTO ones. */
    static final class Block implements InvocationHandler {
        private final PreparedStatement inner;
        private final int inCount;
        private final boolean returning;
        private final Connection h2;
        private final LobLocator.Target target;
        private final String[] returned;
        private ResultSet row;

        private Block(PreparedStatement inner, int inCount, boolean returning, Connection h2,
                LobLocator.Target target, String[] returned) {
            this.inner = inner;
            this.inCount = inCount;
            this.returning = returning;
            this.h2 = h2;
            this.target = target;
            this.returned = returned;
        }

        static CallableStatement prepare(Connection h2, String statement) throws SQLException {
            Matcher ret = RETURNING.matcher(statement);
            Block block;
            if (ret.matches()) {
                String dml = ret.group(1);
                StringBuilder cols = new StringBuilder();
                for (String col : ret.group(2).split(",")) {
                    col = col.trim();
                    cols.append(cols.length() == 0 ? "" : ", ").append(col.substring(col.lastIndexOf('.') + 1));
                }
                String delta = dml.trim().toUpperCase().startsWith("DELETE") ? "OLD" : "FINAL";
                // the key of the row goes along, for the LOB locators the block hands back
                LobLocator.Target target = LobLocator.Target.of(h2, dml);
                String[] returned = cols.toString().split(", ");
                for (int i = 0; target != null && i < target.keys.size(); i++) {
                    cols.append(", ").append(target.keys.get(i));
                }
                String sql = "SELECT " + cols + " FROM " + delta + " TABLE (" + dml + ")";
                block = new Block(h2.prepareStatement(sql, ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY), count(dml), true, h2, target, returned);
            } else {
                block = new Block(h2.prepareStatement(statement), count(statement), false, h2, null, null);
            }
            return (CallableStatement) Proxy.newProxyInstance(CallableStatement.class.getClassLoader(),
                new Class<?>[] { CallableStatement.class }, block);
        }

        private static int count(String sql) {
            int n = 0;
            for (char c : sql.toCharArray()) {
                // A '?' inside a string literal or comment is counted too, which shifts every INTO
                // index; Oracle's driver does not count those.
                if (c == '?') {
                    n++;
                }
            }
            return n;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            try {
                if (name.equals("registerOutParameter")) {
                    // Nothing is checked here, whereas Oracle's driver fails the execute when an
                    // INTO parameter was never registered.
                    return null;
                }
                if ((name.equals("execute") || name.equals("executeUpdate")) && (args == null || args.length == 0)) {
                    return run(name.equals("execute"));
                }
                if (name.equals("close")) {
                    if (row != null) {
                        row.close();
                    }
                    inner.close();
                    return null;
                }
                if (name.equals("wasNull")) {
                    return row != null && row.wasNull();
                }
                boolean indexed = args != null && args.length > 0 && args[0] instanceof Integer;
                if (indexed && name.startsWith("set") && (Integer) args[0] > inCount) {
                    return null; // an INTO parameter: nothing to bind
                }
                if (indexed && name.startsWith("get") && method.getDeclaringClass() == CallableStatement.class) {
                    return out(method, args);
                }
                return PreparedStatement.class.getMethod(name, method.getParameterTypes()).invoke(inner, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            } catch (NoSuchMethodException e) {
                throw new SQLException("Not supported on an anonymous block: " + name);
            }
        }

        private Object run(boolean execute) throws SQLException {
            if (!returning) {
                int n = inner.executeUpdate();
                return execute ? (Object) Boolean.FALSE : (Object) n;
            }
            row = inner.executeQuery();
            // When several rows are touched, the INTO parameters answer those of the last one,
            // while Oracle fails such a block with ORA-01422.
            int n = row.last() ? row.getRow() : 0;
            return execute ? (Object) Boolean.FALSE : (Object) n;
        }

        /** The value of an INTO parameter: the column of the same rank in the RETURNING list. */
        private Object out(Method method, Object[] args) throws Exception {
            if (row == null || row.getRow() == 0) {
                Class<?> t = method.getReturnType();
                if (t == boolean.class) {
                    return Boolean.FALSE;
                }
                return t.isPrimitive() ? zero(t) : null;
            }
            Object[] a = args.clone();
            a[0] = (Integer) args[0] - inCount;
            Object v = ResultSet.class.getMethod(method.getName(), method.getParameterTypes()).invoke(row, a);
            if (v instanceof java.sql.Blob && target != null) {
                Object[] key = new Object[target.keys.size()];
                for (int i = 0; i < key.length; i++) {
                    key[i] = row.getObject(returned.length + 1 + i);
                }
                v = target.locator(h2, returned[(Integer) a[0] - 1], key, (java.sql.Blob) v);
            }
            return v;
        }

        private static Object zero(Class<?> t) {
            if (t == long.class) return 0L;
            if (t == int.class) return 0;
            if (t == double.class) return 0d;
            if (t == float.class) return 0f;
            if (t == short.class) return (short) 0;
            return (byte) 0;
        }
    }
}
