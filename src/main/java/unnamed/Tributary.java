package unnamed;

/**
 * A tributary of a circuit, by its number.
 */
public final class Tributary {
    private final int number;

    Tributary(int number) {
        this.number = number;
    }

    /** The number, or in full with the word Tributary before it. */
    public final String format(boolean full) {
        return full ? "Tributary " + number : String.valueOf(number);
    }
}
