/*
 * Marker interface that adds no members to HardwareModel.
 */
package unnamed;

public interface ObjectModel extends HardwareModel {
}
