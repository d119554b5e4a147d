// Stand-in for the Oracle server's scrollable updatable result sets in one respect: a row that the
// result set deletes itself (deleteRow) leaves it, as own deletes do with Oracle, so next() and
// previous() pass over it. H2 keeps the deleted row in the result, and a loop
// "while (rs.next()) { rs.deleteRow(); rs.previous(); }" (BrandManager.deleteResources) would come
// back to it. Statements a stand-in connection prepares TYPE_SCROLL_INSENSITIVE, CONCUR_UPDATABLE
// hand out such result sets; everything else goes to H2 unchanged.
package standin.db;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

final class OwnDeletes implements InvocationHandler {

    private final Object target;
    private final Object statementProxy;
    private final Set<Integer> deleted = new HashSet<Integer>();

    private OwnDeletes(Object target, Object statementProxy) {
        this.target = target;
        this.statementProxy = statementProxy;
    }

    static PreparedStatement statement(PreparedStatement ps) {
        return (PreparedStatement) Proxy.newProxyInstance(PreparedStatement.class.getClassLoader(),
            new Class<?>[] { PreparedStatement.class }, new OwnDeletes(ps, null));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        String name = method.getName();
        if (target instanceof ResultSet) {
            ResultSet rs = (ResultSet) target;
            if (name.equals("deleteRow")) {
                int row = rs.getRow();
                rs.deleteRow();
                deleted.add(row);
                return null;
            }
            if ((name.equals("next") || name.equals("previous")) && args == null) {
                boolean on;
                do {
                    on = name.equals("next") ? rs.next() : rs.previous();
                } while (on && deleted.contains(rs.getRow()));
                return on;
            }
            if (name.equals("getStatement") && statementProxy != null) {
                return statementProxy;
            }
        }
        Object result;
        try {
            result = method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        if (result instanceof ResultSet && target instanceof PreparedStatement) {
            return Proxy.newProxyInstance(ResultSet.class.getClassLoader(), new Class<?>[] { ResultSet.class },
                new OwnDeletes(result, proxy));
        }
        return result;
    }
}
