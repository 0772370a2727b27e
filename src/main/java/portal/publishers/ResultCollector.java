package portal.publishers;

/** Collects a result from publishers. */
public interface ResultCollector {
}
