package portal.publishers;

/** An entry bound to a publisher of its value. */
public interface BoundEntry {

    Publisher getValue();
}
