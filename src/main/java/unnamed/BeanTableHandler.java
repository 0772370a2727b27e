package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import portal.publishers.ColumnId;
import portal.publishers.Scalar;

/**
 * Answers the accessors of a typed table interface. The rows are the instances that hold any of
 * the table's columns on the device, in ascending order; an accessor without a column gives the
 * rows' instances.
 */
final class BeanTableHandler implements InvocationHandler {
    final DeviceStore device;
    private final List columnNames = new ArrayList();

    BeanTableHandler(DeviceStore device, Class type) {
        this.device = device;
        Method methods[] = type.getMethods();
        for(int i = 0; i < methods.length; i++) {
            ColumnId id = methods[i].getAnnotation(ColumnId.class);
            if(id != null)
                columnNames.add(id.value().getDefinition().getName());
        }
    }

    final int instanceAt(int row) {
        TreeSet all = new TreeSet();
        for(int c = 0; c < columnNames.size(); c++) {
            int instances[] = device.instances((String) columnNames.get(c));
            for(int i = 0; i < instances.length; i++)
                all.add(IntBoxing.box(instances[i]));
        }
        return ((Integer) new ArrayList(all).get(row)).intValue();
    }

    public final Object invoke(Object proxy, Method method, Object args[]) {
        if(method.getDeclaringClass() == Object.class) {
            if(method.getName().equals("equals"))
                return Boolean.valueOf(proxy == args[0]);
            if(method.getName().equals("hashCode"))
                return IntBoxing.box(System.identityHashCode(proxy));
            return "BeanTable" + columnNames;
        }
        ColumnId id = method.getAnnotation(ColumnId.class);
        if(id != null)
            return new DeviceColumn(this, id.value().getDefinition());
        return new DeviceColumn(this, null);
    }
}
