package portal.publishers;

/** Works out a value from published values. */
public interface ValueEvaluator {
}
