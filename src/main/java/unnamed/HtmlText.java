/*
 * Escapes & first, so entities made afterwards, such as &lt;, stay intact.
 */
package unnamed;

public final class HtmlText {
    private HtmlText() {}

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
