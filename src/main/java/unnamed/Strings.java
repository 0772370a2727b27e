package unnamed;

import java.util.Arrays;
import java.util.List;

public final class Strings {

    private Strings() {}

    /** The pieces of the text between the separators, empty ones included. */
    public static List split(String text, char separator) {
        return Arrays.asList(text.split(java.util.regex.Pattern.quote(String.valueOf(separator)), -1));
    }

    /** The text, or "" for none. */
    public static String join(String text) {
        return text == null ? "" : text;
    }
}
