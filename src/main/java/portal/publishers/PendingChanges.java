package portal.publishers;

/**
 * The changes that a screen has not written yet; each load starts with none.
 */
public class PendingChanges {
}
