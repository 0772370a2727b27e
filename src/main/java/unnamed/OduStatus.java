package unnamed;

/**
 * The bits of a module status: 1 when the module reports a status, 2 when it has an outdoor unit.
 */
final class OduStatus {
    private final int bits;

    OduStatus(int bits) {
        this.bits = bits;
    }

    final boolean hasStatus() {
        return (bits & 1) != 0;
    }

    final boolean hasOdu() {
        return (bits & 2) != 0;
    }
}
