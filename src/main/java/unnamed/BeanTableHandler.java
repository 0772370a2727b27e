package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import portal.publishers.ColumnId;
import portal.publishers.Scalar;
import portal.publishers.Table;

import syviza.definition.ObjectDefinition;

/**
 * Answers the accessors of a typed table interface. The rows are the instances that hold any of
 * the table's columns on the device, in ascending order; an accessor without a column gives the
 * rows' instances, and the cells by row and field come from a device table over the same columns.
 */
final class BeanTableHandler implements InvocationHandler {
    final DeviceStore device;
    private final List columnNames = new ArrayList();
    private final List columns = new ArrayList();
    private DeviceTable rows;

    BeanTableHandler(DeviceStore device, Class type) {
        this.device = device;
        Method methods[] = type.getMethods();
        for(int i = 0; i < methods.length; i++) {
            ColumnId id = methods[i].getAnnotation(ColumnId.class);
            if(id != null) {
                columnNames.add(id.value().getDefinition().getName());
                columns.add(id.value().getDefinition());
            }
        }
    }

    final int instanceAt(int row) {
        return rows().instanceAt(row);
    }

    private synchronized DeviceTable rows() {
        if(rows == null)
            rows = new DeviceTable(device, (ObjectDefinition[]) columns.toArray(new ObjectDefinition[0]));
        return rows;
    }

    public final Object invoke(Object proxy, Method method, Object args[]) throws Exception {
        if(method.getDeclaringClass() == Object.class) {
            if(method.getName().equals("equals"))
                return Boolean.valueOf(proxy == args[0]);
            if(method.getName().equals("hashCode"))
                return IntBoxing.box(System.identityHashCode(proxy));
            return "BeanTable" + columnNames;
        }
        if(method.getDeclaringClass().isAssignableFrom(DeviceTable.class))
            return method.invoke(rows(), args);
        ColumnId id = method.getAnnotation(ColumnId.class);
        if(id != null)
            return new DeviceColumn(this, id.value().getDefinition());
        return new DeviceColumn(this, null);
    }
}
