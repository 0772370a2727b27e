/*
 * Looks up the object that a property key stands for.
 */
package unnamed;

public interface DependencyResolver {

    Object resolve(PropertyKey key);
}
