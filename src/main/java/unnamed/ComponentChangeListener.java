package unnamed;

/**
 * Told when a managed component is moved, resized, shown or hidden.
 */
public interface ComponentChangeListener {

    void componentChanged(ManagedComponent component);
}
