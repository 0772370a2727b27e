/*
 * A publisher that counts as valid whenever it holds a value.
 */
package portal.publishers;

public interface Source extends Publisher {

    default boolean isValid() {
        return hasValue();
    }
}
