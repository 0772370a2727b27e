package portal.config.circuits;

import java.util.Iterator;

import unnamed.IntCache;

/**
 * Iterates over all integer values in the range specified by a <code>ModuleRange</code>. This is intended for
 * internal use by <code>ModuleRange</code> and should not be instantiated directly.
 */
final class PortRangeIterator implements Iterator
{
    /**
     * The last returned value. If this is <code>null</code>, no values have been obtained yet.
     */
    private Integer current;

    /**
     * The range whose values are being obtained.
     */
    private ModuleRange range;

    /**
     * Constructor assigns the range object.
     *
     * @param range the range object.
     */
    PortRangeIterator(ModuleRange range)
    {
        this.range = range;
        current = null;
    }

    /**
     * Indicates whether there is an available integer to obtain.
     *
     * @return <code>true</code> if there is an available integer.
     */
    public final boolean hasNext()
    {
        // A null current means nothing has been returned yet, so an invalid range yields no values
        // at all.
        if (current == null)
            return range.isValid(); // we haven't obtained any values yet

        // The range includes _max: with _min 3 and _max 5 the values are 3, 4, 5, and iteration
        // ends once 5 has been returned.
        return current.intValue() < range._max; // we only have more to get if we have more before the end of the range
    }

    /**
     * Removal of integers from the enclosing range is not supported; this method does nothing.
     */
    public final void remove()
    {
    }

    /**
     * Returns the next available integer.
     *
     * @return the next available integer.
     */
    public final Object next()
    {
        // The values are compared by intValue(), so which boxed instance IntCache hands back does
        // not matter.
        if (current == null)
            current = IntCache.valueOf(range._min); // start at the beginning of the range
        else
            current = IntCache.valueOf(current.intValue() + 1);
        return current;
    }
}
