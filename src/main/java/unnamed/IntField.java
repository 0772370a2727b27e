package unnamed;

/**
 * A number field of a record layout:
 */
public final class IntField {
    final int value;

    public IntField() {
        this(0);
    }

    public IntField(int value) {
        this.value = value;
    }
}
