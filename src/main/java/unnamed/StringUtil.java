/*
 * True when the text is not null and is not blank after trimming.
 */
package unnamed;

public final class StringUtil {
    private StringUtil() {}

    public static boolean hasText(String text) {
        return text != null && text.trim().length() > 0;
    }
}
