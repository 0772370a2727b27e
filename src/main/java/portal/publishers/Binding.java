package portal.publishers;

/**
 * What a task depends on.
 */
public interface Binding {
}
