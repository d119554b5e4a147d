// Stand-in for the application server's JNDI naming service: named by the system property
// java.naming.factory.initial=standin.jndi.StandInContextFactory, it serves the data sources
// the code looks up - jdbc/PrireLixDBResource and jdbc/PrireLixLoginDBResource, each also as
// java:comp/env/<name> - both on the stand-in database (standin.db.StandInDatabase).
package standin.jndi;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import standin.db.StandInDataSource;

public class StandInContextFactory implements InitialContextFactory {

    private static final String ENV = "java:comp/env/";
    private static final List<String> DATA_SOURCES =
        Arrays.asList("jdbc/PrireLixDBResource", "jdbc/PrireLixLoginDBResource");

    @Override
    public Context getInitialContext(Hashtable<?, ?> environment) {
        final Hashtable<?, ?> env = environment == null ? new Hashtable<Object, Object>() : environment;
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(),
            new Class<?>[] { Context.class }, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
                    String name = method.getName();
                    if (name.equals("lookup")) {
                        return lookup(String.valueOf(args[0]));
                    }
                    if (name.equals("close")) {
                        return null;
                    }
                    if (name.equals("getEnvironment")) {
                        return env;
                    }
                    if (name.equals("toString")) {
                        return "StandInContext";
                    }
                    // Any other Context method throws, including bind, list and name parsing, and
                    // so do equals and hashCode on this proxy, unlike an ordinary object.
                    throw new OperationNotSupportedException(name);
                }
            });
    }

    static Object lookup(String name) throws NameNotFoundException {
        String bare = name.startsWith(ENV) ? name.substring(ENV.length()) : name;
        if (DATA_SOURCES.contains(bare)) {
            return new StandInDataSource();
        }
        throw new NameNotFoundException(name);
    }
}
