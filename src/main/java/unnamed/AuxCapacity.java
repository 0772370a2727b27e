/*
 * An immutable capacity entry of data bits, bandwidth and parity, with an id that only its text
 * form uses.
 */
package unnamed;

public final class AuxCapacity {
    private final int dataBits;
    private final int bandwidth;
    private final ParityType parity;
    private final int id;

    public AuxCapacity(int dataBits, int bandwidth, ParityType parity, int id) {
        // Parity is checked before any field is set.
        Checks.notNull(parity);
        this.dataBits = dataBits;
        this.bandwidth = bandwidth;
        this.parity = parity;
        this.id = id;
    }

    public final int getDataBits() {
        return dataBits;
    }

    public final int getBandwidth() {
        return bandwidth;
    }

    public final ParityType getParity() {
        return parity;
    }

    public final String toString() {
        // Prints the id first, then bandwidth before data bits, e.g. "3: 9600, 8, " followed by
        // the parity's text.
        return id + ": " + bandwidth + ", " + dataBits + ", " + parity;
    }
}
