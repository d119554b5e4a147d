// Stand-in for an Oracle LOB locator: a BLOB column of one row (table, column, key) that reads
// and writes the row's value in the database, as the Blob an anonymous block's
// "RETURNING <blob column> INTO ?" hands out (StandInConnection).
package standin.db;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Arrays;
import java.util.List;

final class LocatorBlob implements Blob {

    private final Connection conn;
    private final String select;
    private final String update;
    private final Object[] key;

    LocatorBlob(Connection conn, String table, String column, List<String> keyColumns, Object[] key) {
        this.conn = conn;
        StringBuilder where = new StringBuilder();
        for (String k : keyColumns) {
            where.append(where.length() == 0 ? " WHERE " : " AND ").append(k).append(" = ?");
        }
        this.select = "SELECT " + column + " FROM " + table + where;
        this.update = "UPDATE " + table + " SET " + column + " = ?" + where;
        this.key = key;
    }

    private byte[] read() throws SQLException {
        PreparedStatement ps = conn.prepareStatement(select);
        try {
            for (int i = 0; i < key.length; i++) {
                ps.setObject(i + 1, key[i]);
            }
            ResultSet rs = ps.executeQuery();
            byte[] b = rs.next() ? rs.getBytes(1) : null;
            return b == null ? new byte[0] : b;
        } finally {
            ps.close();
        }
    }

    private void write(byte[] bytes) throws SQLException {
        PreparedStatement ps = conn.prepareStatement(update);
        try {
            ps.setBytes(1, bytes);
            for (int i = 0; i < key.length; i++) {
                ps.setObject(i + 2, key[i]);
            }
            ps.executeUpdate();
        } finally {
            ps.close();
        }
    }

    @Override
    public long length() throws SQLException {
        return read().length;
    }

    @Override
    public byte[] getBytes(long pos, int length) throws SQLException {
        byte[] b = read();
        int from = (int) Math.min(pos - 1, b.length);
        return Arrays.copyOfRange(b, from, (int) Math.min(b.length, from + (long) length));
    }

    @Override
    public InputStream getBinaryStream() throws SQLException {
        return new ByteArrayInputStream(read());
    }

    @Override
    public InputStream getBinaryStream(long pos, long length) throws SQLException {
        return new ByteArrayInputStream(getBytes(pos, (int) length));
    }

    @Override
    public int setBytes(long pos, byte[] bytes) throws SQLException {
        return setBytes(pos, bytes, 0, bytes.length);
    }

    @Override
    public int setBytes(long pos, byte[] bytes, int offset, int len) throws SQLException {
        byte[] old = read();
        byte[] b = Arrays.copyOf(old, (int) Math.max(old.length, pos - 1 + len));
        System.arraycopy(bytes, offset, b, (int) pos - 1, len);
        write(b);
        return len;
    }

    @Override
    public OutputStream setBinaryStream(final long pos) {
        return new ByteArrayOutputStream() {
            @Override
            public void close() throws IOException {
                try {
                    setBytes(pos, toByteArray());
                } catch (SQLException e) {
                    throw new IOException(e);
                }
            }
        };
    }

    @Override
    public void truncate(long len) throws SQLException {
        write(Arrays.copyOf(read(), (int) len));
    }

    @Override
    public long position(byte[] pattern, long start) throws SQLException {
        throw new SQLFeatureNotSupportedException("position");
    }

    @Override
    public long position(Blob pattern, long start) throws SQLException {
        throw new SQLFeatureNotSupportedException("position");
    }

    @Override
    public void free() {
    }
}
