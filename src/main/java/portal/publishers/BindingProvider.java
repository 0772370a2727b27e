package portal.publishers;

import unnamed.Connection;

/**
 * Makes the binding that a connection's view depends on.
 */
public interface BindingProvider {

    Binding createBinding(Connection connection);
}
