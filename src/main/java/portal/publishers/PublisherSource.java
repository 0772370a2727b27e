/*
 * A publisher that is also a change source; no members.
 */
package portal.publishers;

public interface PublisherSource extends Publisher, ChangeSource {
}
