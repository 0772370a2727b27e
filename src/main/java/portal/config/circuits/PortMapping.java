package portal.config.circuits;

import unnamed.FieldComparison;
import unnamed.ValueObject;

/**
 * Links a port range to module connectable.
 */
public final class PortMapping implements Comparable<PortMapping>, ValueObject
{
    /**
     * The range of ports that this mapping links to a module connectable.
     */
    private final ModuleRange _portRange;

    /**
     * The maximum number of ports that are permitted.
     */
    private final int _maxSize;

    /**
     * Indicates whether or not the port numbering increases as one progresses through the slot range.
     */
    private final boolean _forwards;

    /**
     * The module connectable to which the port range is mapped.
     */
    private final BundleConnectable _connectable;

    /**
     * Constructor assigns the module range, maxSize and connectable.
     *
     * @param portRange   the range of slots.
     * @param maxSize     the maximum number of port which might be used for this range.
     * @param connectable the connectable which the ports link to.
     * @param forwards    <code>true</code> if the port numbering increases through the range.
     */
    public PortMapping(ModuleRange portRange, int maxSize, BundleConnectable connectable, boolean forwards)
    {
        _portRange = portRange;
        _maxSize = maxSize;
        _connectable = connectable;
        _forwards = forwards;
    }

    public final boolean equals(Object object)
    {
        return FieldComparison.areEqual(this, object);
    }

    public final int hashCode()
    {
        return FieldComparison.hash(this);
    }

    public final int compareTo(PortMapping portMapping)
    {
        // Only the port range is compared. Mappings that differ in size, direction or connectable
        // can therefore compare as 0, and a sorted set keeps just one of them.
        return _portRange.compareTo(portMapping._portRange);
    }

    /**
     * Returns the port range for which this port mapping is responsible.
     *
     * @return the port range for which this port mapping is responsible.
     */
    public final ModuleRange getRange()
    {
        return _portRange;
    }

    /**
     * Returns the connectable for which this port mapping is responsible.
     *
     * @return the connectable for which this port mapping is responsible.
     */
    public final BundleConnectable getConnectable()
    {
        return _connectable;
    }

    /**
     * Returns the number of ports that the mapping links.
     *
     * @return the size of the port range.
     */
    public final int getPortCount()
    {
        return _portRange.getSize();
    }

    /**
     * Returns a string representation of the mapping.
     *
     * @return a string representation of the mapping.
     */
    public final String toString()
    {
        return _portRange + ":" + _maxSize + ":" + _connectable;
    }

    /**
     * Translates the port – using the forwards/backwards mechanism that this PortMapping stores.
     *
     * @param port the port to translat.
     * @return the translated port.
     */
    public final int translatPort(int port)
    {
        // Turns a raw port into a 1-based segment port. For a range 10..13, raw 12 gives 3 going
        // forwards and 2 going backwards.
        if (_forwards)
            return port - getRange().getMin() + 1;

        return getRange().getMax() - port + 1;

    }

    /**
     * Returns the raw port for a segment port.
     *
     * @param port the port to translat.
     * @return the raw port value.
     */
    public final int getRawPort(int port)
    {
        // This is the inverse of translatPort. For a range 10..13, segment 3 gives 12 going
        // forwards and segment 2 gives 12 going backwards.
        if (_forwards)
            return getRange().getMin() + port - 1;

        // The backwards formula is its own inverse: max - (max - p + 1) + 1 = p.
        return getRange().getMax() - port + 1;
    }
}
