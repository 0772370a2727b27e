package unnamed;

/**
 * How a group of controls is laid out: the gap between them.
 */
public final class LayoutOptions {
    final int gap;

    private LayoutOptions(int gap) {
        this.gap = gap;
    }

    public static LayoutOptions defaults() {
        return new LayoutOptions(0);
    }

    public final LayoutOptions withFlags(int gap) {
        return new LayoutOptions(gap);
    }
}
