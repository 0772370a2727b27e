/*
 * Supplies chart samples and single values by reading the connection's DeviceStore. It tells every
 * ModelListener to run again whenever the device fires a property change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import wmt.common.components.SeriesKey;

/**
 * The link-budget data of a part of the device, read from the device as the charts draw it.
 */
public final class RootContext implements ChartModel {
    final Connection connection;
    private final List listeners = new ArrayList();

    public RootContext(Connection connection) {
        this.connection = connection;
        connection.device.addPropertyChangeListener(e -> refresh());
    }

    public final void addListener(ModelListener listener) {
        listeners.add(listener);
    }

    final void refresh() {
        for(int i = 0; i < listeners.size(); i++)
            ((ModelListener) listeners.get(i)).run();
    }

    /**
     * Collects the values of the measurement's instances that lie strictly between the direction's
     * base and base + 100, in the order instances() gives; each value must be a Number. With base
     * 100 it takes instances 101 to 199 but not 100 or 200.
     */
    public final double[] samples(SeriesKey key, LinkDirection direction) {
        String name = key.measurement.definition.getName();
        int instances[] = connection.device.instances(name);
        List found = new ArrayList();
        for(int i = 0; i < instances.length; i++)
            if(instances[i] > direction.base && instances[i] < direction.base + 100)
                found.add(connection.device.get(name, instances[i]));
        double samples[] = new double[found.size()];
        for(int i = 0; i < samples.length; i++)
            samples[i] = ((Number) found.get(i)).doubleValue();
        return samples;
    }

    public final Number value(ValueField field, LinkDirection direction) {
        // The single value sits at the instance equal to the base itself, which samples leaves
        // out.
        return (Number) connection.device.get(field.definition.getName(), direction.base);
    }
}
