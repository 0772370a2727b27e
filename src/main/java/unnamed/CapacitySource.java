/*
 * Gives an integer capacity for each index it is asked about.
 */
package unnamed;

public interface CapacitySource {
    int capacityAt(int index);
}
