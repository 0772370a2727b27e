/*
 * A ChangeHandler subtype that adds no members of its own.
 */
package unnamed;

public interface PublisherListener extends ChangeHandler {
}
