/*
 * Contract for merging two value objects into one result.
 */
package portal.config.circuits;

import unnamed.ValueObject;

public abstract interface Combiner
{
    public abstract ValueObject combine(ValueObject first, ValueObject second);
}
