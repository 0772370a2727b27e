/*
 * Supplies bindings for a connection: createBinding builds a CircuitSelector over the connection
 * and passes its instance list and its identifier value, together with this factory, to a new
 * DefinitionBinding.
 */
package unnamed;

public class BindingFactory
    implements portal.publishers.BindingProvider
{
    public BindingFactory() {   
    }
    
    // binds the selector's instances and identifier of the connection
    public final portal.publishers.Binding createBinding(
            Connection connection) {
        CircuitSelector
        model = new CircuitSelector(connection);
        portal.publishers.ListPublisher instances = model.instances();
        portal.publishers.ValuePublisher oid = model.identifier();
        return
        new DefinitionBinding(
                this,
                instances,
                oid);
    }
}
