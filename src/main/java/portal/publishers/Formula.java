package portal.publishers;

/**
 * Works out a value from its dependencies.
 */
public interface Formula {
    Object evaluate(ValueHolder dependencies[]);
}
