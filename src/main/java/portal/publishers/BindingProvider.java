package portal.publishers;

/**
 * Makes the binding that a connection's view depends on.
 */
public interface BindingProvider {
}
