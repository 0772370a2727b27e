package portal.config.circuits;

import java.util.HashMap;
import java.util.Map;

import portal.publishers.CachedPublisher;
import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;

import unnamed.Connection;
import unnamed.ConnectionQuery;
import unnamed.FieldComparison;
import unnamed.ValueObject;

import wmt.common.framework.ConnectionKind;

/**
 * Maps circuit types in a connection to display names.
 */
public final class CircuitNameMap implements ValueObject, PortNamer
{
    /**
     * Maps port types to displayable names.
     */
    public final Map _nameMap;

    /**
     * Constructor assigns the map that it delegates to.
     *
     * @param map the map to delegate to.
     */
    public CircuitNameMap(Map map)
    {
        // The map is copied, so later changes to the caller's map do not affect the names.
        _nameMap = new HashMap(map);
    }

    /**
     * Creates a publisher which provide a list of names for a connection.
     *
     * @param connection the connection for which the port names should be obtained.
     * @return the names of the various port types.
     */
    public static Publisher create(Connection connection)
    {
        final ConnectionQuery query = ConnectionQuery.create(connection);
        final ConnectionKind connectionBundleList = connection.getParent().getKind();
        final DerivedPublisher names =
                new DerivedPublisher(new PortNameOperation(connectionBundleList, query, connection), query);
        return new CachedPublisher(names);
    }

    public final String getName(PortType portType)
    {
        // An explicit entry always wins, even for UNLABELLED. Without one, UNLABELLED shows as an
        // empty string and any other type shows its own name.
        if (_nameMap.containsKey(portType))
            return (String) _nameMap.get(portType);
        if (portType == PortType.UNLABELLED)
            return "";

        return portType.getName();
    }

    public final boolean equals(Object object)
    {
        // Equality and hashing go by field values, so two maps with the same entries are equal.
        return FieldComparison.areEqual(this, object);
    }

    public final int hashCode()
    {
        return FieldComparison.hash(this);
    }
}
