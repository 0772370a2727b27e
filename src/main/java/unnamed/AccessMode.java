package unnamed;

/**
 * How the device's objects may be reached:
 */
enum AccessMode {
    READ, WRITE;

    final boolean isWritable() {
        return this == WRITE;
    }
}
