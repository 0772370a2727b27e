package unnamed;

/**
 * Told when a managed object's value or validity changes.
 */
public interface ManagedObjectChangeListener {

    void managedObjectChanged(Object source);
}
