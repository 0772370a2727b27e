package unnamed;

/** Values that stand for a state rather than a choice. */
public final class Markers {
    /** No choice made. */
    public static final Object NONE = new Object() {
        public String toString() {
            return "NONE";
        }
    };

    private Markers() {}
}
