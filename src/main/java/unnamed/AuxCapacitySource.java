/*
 * Lists capacities and looks one up by bandwidth, data bits and parity.
 */
package unnamed;

public interface AuxCapacitySource {
    AuxCapacity[] capacities();

    AuxCapacity findCapacity(int bandwidth, int dataBits, ParityType parity);
}
