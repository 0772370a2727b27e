package portal.publishers;

/**
 * What a table mapping reads from.
 */
public interface Dependency {
}
