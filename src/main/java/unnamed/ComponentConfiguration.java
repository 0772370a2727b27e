package unnamed;

/**
 * The configuration of a managed component.
 */
public interface ComponentConfiguration {
}
