/*
 * Builds the keys sessions use to look up publishers. forAttribute narrows the connection to a Key
 * made from the index value. It then pairs that connection with the attribute in an AttributeKey.
 */
package unnamed;

import portal.publishers.PublisherKey;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/**
 * The keys that a session looks its publishers up by.
 */
public final class PublisherKeys {
    private PublisherKeys() {}

    public static PublisherKey forAttribute(Connection device, ObjectDefinition attribute, IndexValue index) {
        return new AttributeKey(device.forKey(new Key(index.getIndex())), attribute);
    }

    static final class AttributeKey implements PublisherKey {
        final Connection connection;
        final ObjectDefinition attribute;

        AttributeKey(Connection connection, ObjectDefinition attribute) {
            this.connection = connection;
            this.attribute = attribute;
        }
    }
}
