/*
 * Creates instances of a schema interface. Each schema method returns a new TableColumn named
 * after the method, and Object methods get answers based on identity.
 */
package portal.publishers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Instances of table schemas: each accessor of the schema gives the column it names.
 */
public final class ColumnProxies {
    private ColumnProxies() {}

    public static Object create(Class schema) {
        return Proxy.newProxyInstance(schema.getClassLoader(), new Class[] { schema }, (proxy, method, args) -> method.getDeclaringClass() == Object.class ? objectMethod(schema, proxy, method, args) : new TableColumn(method.getName()));
    }

    /**
     * Equality is identity, the hash is the identity hash, and any other Object method gives the
     * schema name with the hex identity hash.
     */
    private static Object objectMethod(Class schema, Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            default: return schema.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }
}
