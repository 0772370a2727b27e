/*
 * A single no-argument action to invoke, with no result.
 */
package unnamed;

public interface Callback {
    void invoke();
}
