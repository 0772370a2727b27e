package unnamed;

/**
 * What a detail view shows.
 */
public interface Entry {
}
