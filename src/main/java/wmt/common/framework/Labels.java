package wmt.common.framework;

/** Labels of the framework; a label's text is its own name. */
public final class Labels {
    public static final String UNNAMED = "UNNAMED";

    private Labels() {}
}
