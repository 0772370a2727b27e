/*
 * A single shared session holding the current device store. The static helpers all read CURRENT's
 * device, so open must run before table, get or instances are used, and isOpen tells whether a
 * device has been set.
 */
package unnamed;

import portal.publishers.AttributeValue;
import portal.publishers.PublisherKey;

import portal.publishers.TablePublisher;

import syviza.definition.ObjectDefinition;

/**
 * The record protocol's session:
 */
public final class Session {
    public static final Session CURRENT = new Session();
    /**
     * DEFAULT is the same object as CURRENT, not a second session.
     */
    public static final Session DEFAULT = CURRENT;

    DeviceStore device;

    private Session() {}

    public static TablePublisher table(ObjectDefinition... columns) {
        // Each call wraps the device in a new connection and asks it for a table with the given
        // columns.
        return new Connection(CURRENT.device).getTable(columns);
    }

    public static Object get(ObjectDefinition def, int instance) {
        // Looks up by the definition's name and the instance number.
        return CURRENT.device.get(def.getName(), instance);
    }

    public static int[] instances(ObjectDefinition def) {
        return CURRENT.device.instances(def.getName());
    }

    public static boolean isOpen() {
        return CURRENT.device != null;
    }

    public static void open(DeviceStore device) {
        CURRENT.device = device;
    }

    /**
     * The key must be an attribute key; any other key type fails this cast.
     */
    public final Object lookup(PublisherKey key) {
        PublisherKeys.AttributeKey attribute = (PublisherKeys.AttributeKey) key;
        return new AttributeValue(attribute.connection.value(attribute.attribute));
    }
}
