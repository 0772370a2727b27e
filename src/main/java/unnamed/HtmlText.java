package unnamed;

public final class HtmlText {
    private HtmlText() {}

    /** The text with the characters that html gives a meaning written as entities. */
    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
