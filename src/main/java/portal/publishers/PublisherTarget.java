/*
 * A publisher source under another name; it adds no members.
 */
package portal.publishers;

public interface PublisherTarget extends PublisherSource {
}
