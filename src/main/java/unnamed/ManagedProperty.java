package unnamed;

/**
 * A property of a managed object that is read from and written to the device as a record.
 */
public interface ManagedProperty {
}
