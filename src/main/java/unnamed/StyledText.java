/*
 * Pairs text with a style; equality needs equal text and the very same style object.
 */
package unnamed;

import wmt.common.framework.TextStyle;

/**
 * A text with the style it is shown in.
 */
public final class StyledText {
    private final String text;
    private final TextStyle style;

    public StyledText(String text, TextStyle style) {
        this.text = text;
        this.style = style;
    }

    public final boolean equals(Object o) {
        // Style is compared by identity, and hashCode uses only the text, which stays consistent
        // with this equality.
        return o instanceof StyledText && text.equals(((StyledText) o).text) && style == ((StyledText) o).style;
    }

    public final int hashCode() {
        return text.hashCode();
    }

    public final String toString() {
        return text;
    }
}
