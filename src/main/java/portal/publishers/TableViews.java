package portal.publishers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Typed views of tables: each accessor of the view's interface gives a column, named by the
 * accessor or by its device definition, and the table's own methods go to the table.
 */
public final class TableViews implements InvocationHandler {
    private final Object table;

    private TableViews(Object table) {
        this.table = table;
    }

    /** The columns of a table interface, bound to no table. */
    public static Object create(Class type) {
        return wrap(null, type);
    }

    public static Object wrap(Object table, Class type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type, RowTable.class, ValuePublisher.class }, new TableViews(table));
    }

    public final Object invoke(Object proxy, Method method, Object args[]) throws Throwable {
        if(method.getDeclaringClass() == Object.class) {
            if(method.getName().equals("equals"))
                return Boolean.valueOf(proxy == args[0]);
            return method.getName().equals("hashCode") ? (Object) Integer.valueOf(System.identityHashCode(proxy)) : "TableView " + table;
        }
        if(table != null && method.getDeclaringClass().isInstance(table)) {
            try {
                return method.invoke(table, args);
            }
            catch(InvocationTargetException e) {
                throw e.getCause();
            }
        }
        if(Scalar.class.isAssignableFrom(method.getReturnType()) && method.getParameterCount() == 0) {
            ColumnId id = method.getAnnotation(ColumnId.class);
            return new ColumnImpl(id != null ? (Object) id.value().getDefinition() : method.getName(), true, (Table) proxy);
        }
        if(method.isDefault())
            return InvocationHandler.invokeDefault(proxy, method, args);
        Class type = method.getReturnType();
        return type == boolean.class ? Boolean.FALSE : type == int.class ? (Object) Integer.valueOf(0) : null;
    }
}
