/*
 * Reads the numeric circuit type from the publisher context, maps it to a CircuitType and returns
 * that type's description; accepts returns false for any input.
 */
package unnamed;

import portal.publishers.PublisherContext;
import portal.publishers.ValueFactory;
import syviza.definition.Attribute;

final class ValueDescriptionProvider implements ValueFactory
{

    public final boolean accepts(PublisherContext publishercontext, Object obj)
    {
        return false;
    }

    public final Object create(PublisherContext publishercontext)
    {

        CircuitType circuit_type = CircuitType.fromValue(((NumericValue) publishercontext
                        .get(Attribute.CIRCUIT_TYPE)).intValue());

        return circuit_type.getDescription();

    }

}
