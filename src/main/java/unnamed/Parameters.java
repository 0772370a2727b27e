/*
 * Request parameters holding one address.
 */
package unnamed;

/**
 * The parameters of a request:
 */
public final class Parameters {
    private final Object address;

    public Parameters(Object address) {
        this.address = address;
    }

    final int index() {
        // A Number address gives its int value; any other address, null included, gives 0.
        return address instanceof Number ? ((Number) address).intValue() : 0;
    }
}
