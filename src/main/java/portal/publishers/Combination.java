package portal.publishers;

/** Makes one value of several. */
public interface Combination {

    Object combine(Object values[]);
}
