package unnamed;

/** A value made of whole numbers, such as the parts of a row's key. */
public final class CompositeValue {
    private final int parts[];

    public CompositeValue(int... parts) {
        this.parts = parts;
    }

    public final int getInt(int part) {
        return parts[part];
    }
}
