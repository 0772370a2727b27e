package unnamed;

/**
 * Tells which entries a filter keeps.
 */
public interface EntryFilter {
    boolean applies(Object entry);
}
