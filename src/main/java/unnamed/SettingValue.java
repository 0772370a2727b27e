/*
 * Immutable integer setting value whose text form is the plain decimal number, e.g. 5 shows as
 * "5".
 */
package unnamed;

public final class SettingValue {
    private final int value;

    public SettingValue(int value) {
        this.value = value;
    }

    public final int intValue() {
        return value;
    }

    public final String toString() {
        return String.valueOf(value);
    }
}
