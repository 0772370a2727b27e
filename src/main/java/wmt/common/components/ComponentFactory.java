/*
 * Single-method factory that builds a view component from a connection and a component accessor.
 */
package wmt.common.components;

import unnamed.Connection;

public interface ComponentFactory
{
    public abstract ViewComponent createComponent(Connection connections, ComponentAccessor accessors);
}
