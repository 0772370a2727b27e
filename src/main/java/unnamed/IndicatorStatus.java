/*
 * An interface with no members that types can implement as a marker.
 */
package unnamed;

public interface IndicatorStatus {
}
