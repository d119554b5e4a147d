// Stand-in for the Oracle driver's updatable result sets, where H2's differ in two respects:
// - the insert row: Oracle reads back on the insert row the values its update methods staged there
//   (the DAO beans read them: EventLog.insert, AccessDao's batch inserts), and keeps them while the
//   result set stays on the insert row (moveToInsertRow again, cancelRowUpdates). H2 answers "No
//   data is available" to those reads and throws on cancelRowUpdates there.
// - own deletes: a row the result set deletes itself (deleteRow) leaves it, so next() and
//   previous() pass over it. H2 keeps the deleted row in the result, and a loop
//   "while (rs.next()) { rs.deleteRow(); rs.previous(); }" (BrandManager.deleteResources) would come
//   back to it.
// The statements of a stand-in connection hand out their updatable result sets wrapped by this
// class, which keeps the staged values and the deleted rows itself and passes everything else on
// to H2.
package standin.db;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class UpdatableResultSet implements InvocationHandler {

    private final ResultSet rs;
    private final Object statementProxy;
    private final Map<Integer, Object> staged = new HashMap<Integer, Object>();
    private final Set<Integer> deleted = new HashSet<Integer>();
    private boolean onInsertRow;
    private boolean wasNull;

    private UpdatableResultSet(ResultSet rs, Object statementProxy) {
        this.rs = rs;
        this.statementProxy = statementProxy;
    }

    /** A statement whose updatable result sets behave as Oracle's (a Statement or a sub-interface). */
    static Object statement(final Object statement, Class<?> type) {
        return Proxy.newProxyInstance(Statement.class.getClassLoader(), new Class<?>[] { type },
            new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    return wrap(call(statement, method, args), proxy);
                }
            });
    }

    private static Object wrap(Object result, Object statementProxy) throws Exception {
        if (result instanceof ResultSet && ((ResultSet) result).getConcurrency() == ResultSet.CONCUR_UPDATABLE) {
            return Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class<?>[] { ResultSet.class },
                new UpdatableResultSet((ResultSet) result, statementProxy));
        }
        return result;
    }

    private static Object call(Object target, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        boolean column = args != null && args.length > 0 && (args[0] instanceof Integer || args[0] instanceof String);
        if (name.equals("moveToInsertRow")) {
            if (!onInsertRow) {
                call(rs, method, args);
                staged.clear();
                onInsertRow = true;
            }
            return null;
        }
        if (name.equals("getStatement")) {
            return statementProxy;
        }
        if (name.equals("deleteRow")) {
            onInsertRow = false;
            int row = rs.getRow();
            call(rs, method, args);
            deleted.add(row);
            return null;
        }
        if ((name.equals("next") || name.equals("previous")) && args == null) {
            onInsertRow = false;
            boolean on;
            do {
                on = (Boolean) call(rs, method, args);
            } while (on && deleted.contains(rs.getRow()));
            return on;
        }
        if (onInsertRow && name.equals("cancelRowUpdates")) {
            return null;
        }
        if (onInsertRow && name.equals("wasNull")) {
            return wasNull;
        }
        if (onInsertRow && column && name.startsWith("update")) {
            Object result = call(rs, method, args);
            staged.put(index(args[0]), args.length > 1 ? args[1] : null);
            return result;
        }
        if (onInsertRow && column && name.startsWith("get") && method.getDeclaringClass() == ResultSet.class) {
            Object value = staged.get(index(args[0]));
            wasNull = value == null;
            return convert(value, method.getReturnType());
        }
        if (!name.startsWith("get") && !name.startsWith("update") && !name.startsWith("is")
                && !name.equals("wasNull") && !name.equals("findColumn") && !name.startsWith("set")) {
            onInsertRow = false; // insertRow (H2 leaves the insert row), moveToCurrentRow, next, close ...
        }
        return call(rs, method, args);
    }

    private int index(Object column) throws Exception {
        return column instanceof Integer ? (Integer) column : rs.findColumn((String) column);
    }

    private static Object convert(Object value, Class<?> type) {
        if (type == String.class) {
            return value == null ? null : value.toString();
        }
        if (type == boolean.class) {
            return value instanceof Boolean ? value : Boolean.valueOf(value != null && "true".equalsIgnoreCase(value.toString()));
        }
        if (type.isPrimitive() || type == BigDecimal.class) {
            BigDecimal n = value == null ? BigDecimal.ZERO
                : value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(value.toString());
            if (type == long.class) return n.longValue();
            if (type == int.class) return n.intValue();
            if (type == short.class) return n.shortValue();
            if (type == byte.class) return n.byteValue();
            if (type == double.class) return n.doubleValue();
            if (type == float.class) return n.floatValue();
            return value == null ? null : n;
        }
        // A staged value of another type gives null here (getDate on a staged String, say), where
        // the driver converts it or throws.
        return value == null || type.isInstance(value) ? value : null;
    }
}
