/*
 * Declares three property keys as dependencies and builds a route monitor view from their resolved
 * values. The primary and context keys use write scope and the secondary key uses read scope.
 * create resolves all three and builds a connection context from the secondary holder's model and
 * the context id. It then hands that context, with the primary property set, to a new view.
 */
package unnamed;

final class DependencyFactory implements ViewFactory
{

    DependencyFactory()
    {
        primaryKey = new PropertyKey(KeyType.primaryType, KeyScope.writeScope);
        secondaryKey = new PropertyKey(KeyType.secondaryType, KeyScope.readScope);
        contextKey = new PropertyKey(KeyType.contextType, KeyScope.writeScope);
    }

    @Override
    public final PropertyKey[] getDependencies()
    {
        // A new array is built on each call, so a caller that changes it does not change the keys
        // this factory holds.
        return (new PropertyKey[] { primaryKey, secondaryKey, contextKey });
    }

    @Override
    public final ViewComponent create(DependencyResolver resolver)
    {
        final wmt.common.components.PropertySet primaryProp = (wmt.common.components.PropertySet)resolver.resolve(primaryKey);
        final ModelHolder propertyBase = (ModelHolder)resolver.resolve(secondaryKey);
        wmt.common.framework.ContextProvider context = (wmt.common.framework.ContextProvider)resolver.resolve(contextKey);
        final ConnectionContext connContext = new ConnectionContext(propertyBase.getModel(), context.getContextId());
        return new RouteMonitorView(primaryProp, connContext);
    }

    private final PropertyKey primaryKey;
    private final PropertyKey secondaryKey;
    private final PropertyKey contextKey;
}
