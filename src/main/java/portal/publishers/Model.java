/*
 * Marks a publisher as a model; it adds no members.
 */
package portal.publishers;

public interface Model extends Publisher {
}
