/*
 * Declares no members; it only marks the types that implement it.
 */
package wmt.common.sensormodels;

public interface SensorData {
}
