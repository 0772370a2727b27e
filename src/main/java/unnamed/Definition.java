package unnamed;

import portal.publishers.ColumnKey;
import portal.publishers.FieldKey;
import portal.publishers.PublisherKey;

import syviza.definition.Attribute;
import syviza.definition.AttributeKey;
import syviza.definition.Parameter;
import syviza.definition.ProtocolKey;

/**
 * A device object's definition: it names a value on the device, a column of a device table and a
 * field of a row.
 */
public interface Definition extends ColumnKey, PublisherKey, AttributeKey, Attribute, ProtocolKey, Parameter, FieldKey, portal.publishers.Descriptor, RowKeyMapper {

    /** A row stands under its value of this definition. */
    default Object keyFor(portal.publishers.RowReference row) {
        return row.getValue(this);
    }
}
