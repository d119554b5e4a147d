// Stand-in for weblogic.jdbc.wrapper.Array of the WebLogic application server (not on Maven Central):
// the wrapper type in which WebLogic hands out a driver's java.sql.Array. Outside WebLogic no
// value is ever of this type, so the callers' "instanceof" branches are not taken.
package weblogic.jdbc.wrapper;

import java.sql.SQLException;

public abstract class Array implements java.sql.Array {

    /** Returns the driver's own array object of the given class. */
    public abstract Object unwrap(Class<?> iface) throws SQLException;
}
