/*
 * Marker type for the keys of property table columns; no members.
 */
package portal.publishers;

public interface PropertyKey {
}
