package unnamed;

/** Tells listeners that what they follow has been updated. */
public final class UpdateEvent {
}
