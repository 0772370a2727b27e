package portal.publishers;

import java.lang.reflect.Proxy;

/**
 * Instances of table schemas: each accessor of the schema gives the column it names.
 */
public final class ColumnProxies {
    private ColumnProxies() {}

    public static Object create(Class schema) {
        return Proxy.newProxyInstance(schema.getClassLoader(), new Class[] { schema }, (proxy, method, args) -> method.getDeclaringClass() == Object.class ? method.invoke(schema, args) : new TableColumn(method.getName()));
    }
}
