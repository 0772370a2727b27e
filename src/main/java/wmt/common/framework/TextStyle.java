package wmt.common.framework;

/**
 * How a text is set off from the text around it.
 */
public final class TextStyle {
    public static final TextStyle EMPHASIS = new TextStyle();

    private TextStyle() {}
}
