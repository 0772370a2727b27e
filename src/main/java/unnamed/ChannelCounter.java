package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.TablePublisher;

import wmt.common.framework.Key;

import syviza.definition.Attributes;
import syviza.definition.ObjectDefinition;

/**
 * The channels of a device: the instances of its port keys, whatever the type asked for. It
 * publishes them as a table, so its users follow the device.
 */
public final class ChannelCounter implements ItemCatalog {
    private final TablePublisher ports;

    private ChannelCounter(TablePublisher ports) {
        this.ports = ports;
    }

    public static ChannelCounter forDevice(Connection device) {
        return new ChannelCounter(device.getTable(new ObjectDefinition[] { Attributes.PORT_KEY }));
    }

    public final ItemCatalog lookup(Object type) {
        return this;
    }

    public final List getKeys() {
        List keys = new ArrayList();
        for(int i = 0; i < ports.getRowCount(); i++)
            keys.add((Key) ports.getRow(i).key());
        return keys;
    }

    public final TablePublisher getTable() {
        return ports;
    }
}
