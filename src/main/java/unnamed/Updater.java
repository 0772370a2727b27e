package unnamed;

/**
 * Brings a view up to date.
 */
public interface Updater extends Updatable {
}
