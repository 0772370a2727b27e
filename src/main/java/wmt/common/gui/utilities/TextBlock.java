/*
 * Builds HTML for a multi-line label: call begin, then append, then end, then getText. Lines are
 * joined with <br>, and append does not escape them, so plain text should go through escape first.
 */
package wmt.common.gui.utilities;

/**
 * A block of text lines for a label, as HTML.
 */
public final class TextBlock {
    private final StringBuffer text = new StringBuffer();

    public static String escape(String line) {
        // Ampersands are replaced first, so the entities added for < and > are not escaped a
        // second time.
        return line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public final void begin() {
        text.append("<html>");
    }

    public final void append(String lines[]) {
        for(int i = 0; i < lines.length; i++)
            text.append(i == 0 ? "" : "<br>").append(lines[i]);
    }

    public final void end() {
        text.append("</html>");
    }

    public final String getText() {
        return text.toString();
    }
}
