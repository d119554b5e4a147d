// Stand-in for the Oracle server's table functions: Oracle selects from a PL/SQL function that
// returns a collection with "FROM TABLE(pkg.fn(...))", which H2 cannot parse; H2 selects from a
// Java function returning a result set with "FROM pkg.fn(...)". The stand-in's connection
// (StandInConnection) hands statements on in the second form; the caller's SQL stays as it is.
package standin.db;

import java.util.regex.Pattern;

final class TableFunctions {

    /**
     * Nested parentheses in the arguments, or an unqualified function, stay unrewritten.
     */
    private static final Pattern TABLE_OF_FUNCTION =
        Pattern.compile("(?i)\\bTABLE\\s*\\(\\s*(\\w+\\s*\\.\\s*\\w+\\s*\\([^()]*\\))\\s*\\)");

    private TableFunctions() { }

    /** The SQL with each TABLE(pkg.fn(...)) replaced by pkg.fn(...). */
    static String rewrite(String sql) {
        return sql.indexOf('(') < 0 ? sql : TABLE_OF_FUNCTION.matcher(sql).replaceAll("$1");
    }
}
