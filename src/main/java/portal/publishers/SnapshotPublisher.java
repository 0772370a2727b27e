package portal.publishers;

/** A publisher that can give a copy of its current value that later changes leave alone. */
public interface SnapshotPublisher extends ValuePublisher {

    Object getSnapshot();
}
