// Stand-in for the Oracle server's LOB locators, as far as the code uses them: a BLOB that an
// anonymous block hands back through "RETURNING <blob column> INTO ?" (BrandManager, Image,
// DummyImage, after EMPTY_BLOB()) is a locator of that column of the row the block touched, and
// Blob.setBytes on it writes into the stored value. Here the locator knows its row by the table's
// primary key and writes with "UPDATE <table> SET <column> = ? WHERE <key> = ?" on the caller's
// connection, so the bytes commit or roll back with the caller's transaction. Not emulated: BLOBs
// read by a plain query (H2 hands those out read-only) and the oracle.sql.BLOB cast.
package standin.db;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LobLocator implements InvocationHandler {

    private static final Pattern TARGET =
        Pattern.compile("\\s*(?:INSERT\\s+INTO|UPDATE)\\s+([A-Za-z0-9_$#.]+).*", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

    /** The table a block's INSERT or UPDATE writes, with its primary key columns. */
    static final class Target {
        final String table;
        final List<String> keys;

        private Target(String table, List<String> keys) {
            this.table = table;
            this.keys = keys;
        }

        /** The target of the statement, or null if it is no INSERT/UPDATE of a table with a primary key. */
        static Target of(Connection h2, String dml) throws SQLException {
            Matcher m = TARGET.matcher(dml);
            if (!m.matches()) {
                return null;
            }
            String table = m.group(1).toUpperCase();
            String schema = null;
            if (table.indexOf('.') > 0) {
                schema = table.substring(0, table.indexOf('.'));
                table = table.substring(table.indexOf('.') + 1);
            }
            List<String> keys = new ArrayList<String>();
            DatabaseMetaData md = h2.getMetaData();
            ResultSet rs = md.getPrimaryKeys(null, schema, table);
            try {
                while (rs.next()) {
                    keys.add(rs.getString("COLUMN_NAME"));
                }
            } finally {
                rs.close();
            }
            return keys.isEmpty() ? null : new Target(table, keys);
        }

        /** A locator of the column in the row whose key values are given. */
        Blob locator(Connection h2, String column, Object[] keyValues, Blob value) {
            return (Blob) Proxy.newProxyInstance(Blob.class.getClassLoader(), new Class<?>[] { Blob.class },
                new LobLocator(h2, this, column, keyValues, value));
        }
    }

    private final Connection h2;
    private final Target target;
    private final String column;
    private final Object[] keyValues;
    private Blob value;

    private LobLocator(Connection h2, Target target, String column, Object[] keyValues, Blob value) {
        this.h2 = h2;
        this.target = target;
        this.column = column;
        this.keyValues = keyValues;
        this.value = value;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getName().equals("setBytes")) {
            byte[] bytes = (byte[]) args[1];
            int off = args.length > 2 ? (Integer) args[2] : 0;
            int len = args.length > 2 ? (Integer) args[3] : bytes.length;
            return write((Long) args[0], bytes, off, len);
        }
        // Only setBytes reaches the row. Other writes, such as truncate or setBinaryStream, go to
        // the held copy and never change the stored value, whereas on an Oracle locator they do.
        try {
            return method.invoke(value, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Writes len bytes at position pos (1-based) of the stored value, as Oracle's locator does. */
    private int write(long pos, byte[] bytes, int off, int len) throws SQLException {
        if (pos < 1) {
            throw new SQLException("Invalid BLOB position: " + pos);
        }
        byte[] old = value.length() == 0 ? new byte[0] : value.getBytes(1, (int) value.length());
        byte[] now = new byte[(int) Math.max(old.length, pos - 1 + len)];
        System.arraycopy(old, 0, now, 0, old.length);
        System.arraycopy(bytes, off, now, (int) pos - 1, len);
        StringBuilder sql = new StringBuilder("UPDATE ").append(target.table).append(" SET ").append(column).append(" = ? WHERE ");
        for (int i = 0; i < target.keys.size(); i++) {
            sql.append(i == 0 ? "" : " AND ").append(target.keys.get(i)).append(" = ?");
        }
        PreparedStatement ps = h2.prepareStatement(sql.toString());
        try {
            ps.setBytes(1, now);
            for (int i = 0; i < keyValues.length; i++) {
                ps.setObject(i + 2, keyValues[i]);
            }
            ps.executeUpdate();
        } finally {
            ps.close();
        }
        value = h2.createBlob();
        value.setBytes(1, now);
        return len;
    }
}
