package portal.publishers;

/** Tests a value. */
public interface ValuePredicate {
    boolean test(Object value);
}
