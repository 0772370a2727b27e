package unnamed;

import java.beans.PropertyChangeListener;

/**
 * The managed device as the session classes see it: objects named by their definition, each
 * holding one value per instance. A change is reported with the object's name as the property.
 */
public interface DeviceStore {

    Object get(String name, int instance);

    /** Sets the object's value at the instance; null removes the instance's value. */
    void set(String name, int instance, Object value);

    /** Sets these objects' values (by name) at the instance as one change: all are set before any change is reported. */
    void setAll(int instance, java.util.Map values);

    /** The instances that hold a value of the object, in ascending order. */
    int[] instances(String name);

    void addPropertyChangeListener(PropertyChangeListener listener);
}
