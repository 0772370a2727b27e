/*
 * Orders Sensor objects by one of six keys, ascending or descending, and breaks ties by sensor id.
 * setSort changes the key and direction and fires the shared change event to registered listeners,
 * but only when either one differs. A new comparator sorts ascending by key 4, which is position
 * and then group name.
 */
package wmt.common.components;

import java.util.Comparator;

import wmt.common.framework.ModelChangeEvent;
import wmt.common.framework.ModelChangeListener;
import wmt.common.framework.ModelChangeNotifier;
import wmt.common.framework.ModelChangeSource;
import wmt.common.sensormodels.Sensor;

public final class SensorComparator implements Comparator, ModelChangeSource {
    private int sortKey;
    private boolean ascending;
    private ModelChangeNotifier notifier;
    /**
     * One event object, built with the name given to the constructor, is reused for every
     * notification.
     */
    private final ModelChangeEvent changeEvent;

    public SensorComparator(String name) {
        sortKey = 4;
        ascending = true;
        notifier = new ModelChangeNotifier();
        changeEvent = new ModelChangeEvent(this, name);
    }

    public final int getSortKey() {
        return sortKey;
    }

    public final boolean isAscending() {
        return ascending;
    }

    /**
     * Keys must be in 0 to 5; anything else throws IllegalArgumentException before any state
     * changes.
     */
    public final void setSort(int key, boolean asc) {
        if (key < 0 || key > 5)
            throw new IllegalArgumentException();
        if (sortKey != key || ascending != asc) {
            sortKey = key;
            ascending = asc;
            notifier.fire(changeEvent);
        }
    }

    public final int compare(Object first, Object second) {
        int result;
        // Anything other than two Sensor objects is rejected with an IllegalArgumentException
        // naming both argument classes.
        if (!(first instanceof Sensor)
                || !(second instanceof Sensor))
            throw new IllegalArgumentException(
                    (new StringBuffer()).append(
                            "This shouldn't happen ").append(first.getClass())
                            .append(" ").append(second.getClass()).toString());
        Sensor sensor = (Sensor) first;
        Sensor other = (Sensor) second;
        result = 0;
        switch (sortKey) {
        case 0:
            result = sensor.getName().compareTo(other.getName());
            break;

        case 1:
            result = sensor.isConfigurable().compareTo(other.isConfigurable());
            break;

        case 2:
            result = sensor.getLocation().compareTo(other.getLocation());
            break;

        case 3:
            result = sensor.getStatus().compareTo(other.getStatus());
            break;

        case 4:
            int position = sensor.getPosition();
            int otherPosition = other.getPosition();
            // Lower position comes first: positions 2 and 5 give -1, positions 5 and 2 give 1, and
            // equal positions fall through to the group names.
            result = position >= otherPosition ? ((byte) (position != otherPosition ? 1 : 0)) : -1;
            if (result == 0)
                result = sensor.getGroup().getName().compareTo(other.getGroup().getName());
            break;

        case 5:
            // Inactive sorts before active in ascending order, since inactive against active gives
            // 0 - 1 = -1.
            result = ((sensor.isActive()) ? 1 : 0) - ((other.isActive()) ? 1 : 0);
            break;

        default:
            if (!assertionsDisabled)
                throw new AssertionError();
            break;
        }
        // Direction is applied before the id tie-break, so sensors that tie on the key keep
        // ascending id order either way. For example, ids 3 and 7 with equal names give 3 first
        // even when sorting descending.
        if (!ascending)
            result = -result;
        if (result == 0)
            result = (new Integer(sensor.getId()))
                    .compareTo(new Integer(other.getId()));
        return result;
    }

    public final void addModelChangeListener(ModelChangeListener listener) {
        notifier.add(listener);
    }

    public final void removeModelChangeListener(ModelChangeListener listener) {
        notifier.remove(listener);
    }

    static {
        Class ownerClass = SensorComparator.componentClass;
        if (ownerClass == null) {
            ownerClass = new SensorComparator[0].getClass().getComponentType();
            componentClass = ownerClass;
        }
        assertionsDisabled = !ownerClass.desiredAssertionStatus();
    }

    private static boolean assertionsDisabled;
    private static Class componentClass;
}
