// Stand-in for built-in functions of the Oracle server that H2's Oracle mode lacks
// (SYS_EXTRACT_UTC, NUMTODSINTERVAL, EMPTY_BLOB), registered in H2 with CREATE ALIAS.
package standin.db;

import java.sql.SQLException;
import java.sql.Statement;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public final class OracleFunctions {

    private OracleFunctions() { }

    static void register(Statement st) throws SQLException {
        String me = OracleFunctions.class.getName();
        st.execute("CREATE ALIAS IF NOT EXISTS SYS_EXTRACT_UTC FOR '" + me + ".sysExtractUtc'");
        st.execute("CREATE ALIAS IF NOT EXISTS NUMTODSINTERVAL FOR '" + me + ".numToDsInterval'");
        st.execute("CREATE ALIAS IF NOT EXISTS EMPTY_BLOB FOR '" + me + ".emptyBlob'");
    }

    /** SYS_EXTRACT_UTC(ts with time zone): the same instant as a UTC timestamp without zone. */
    public static LocalDateTime sysExtractUtc(OffsetDateTime ts) {
        return ts == null ? null : ts.withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime();
    }

    /** NUMTODSINTERVAL(n, unit): an interval of n DAY, HOUR, MINUTE or SECOND. */
    public static Duration numToDsInterval(java.math.BigDecimal n, String unit) {
        if (n == null || unit == null) {
            return null;
        }
        long seconds;
        switch (unit.trim().toUpperCase()) {
            case "DAY": seconds = 86400; break;
            case "HOUR": seconds = 3600; break;
            case "MINUTE": seconds = 60; break;
            case "SECOND": seconds = 1; break;
            default: throw new IllegalArgumentException("NUMTODSINTERVAL unit: " + unit);
        }
        java.math.BigDecimal nanos = n.multiply(java.math.BigDecimal.valueOf(seconds * 1000000000L));
        // Past 106,751 days, the range of a long of nanoseconds, longValue wraps silently, whereas
        // Oracle still gives the interval.
        return Duration.ofNanos(nanos.longValue());
    }

    /** EMPTY_BLOB(): a BLOB of no bytes. */
    public static byte[] emptyBlob() {
        return new byte[0];
    }
}
