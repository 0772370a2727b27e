package unnamed;

/** A value that stands in for one not shown, such as a row cut short. */
public final class Placeholder {
    public static final Placeholder ELLIPSIS = new Placeholder("...");
    private final String text;

    private Placeholder(String text) {
        this.text = text;
    }

    public final String toString() {
        return text;
    }
}
