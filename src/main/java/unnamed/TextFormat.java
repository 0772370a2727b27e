/*
 * Checks text against a pattern and then against IpAddress parsing. Both must pass.
 */
package unnamed;

/** The form that the text of a field must have. */
public final class TextFormat {
    public static final TextFormat IP_ADDRESS = new TextFormat("(\\d{1,3})(\\.\\d{1,3}){3}");

    private final String pattern;

    private TextFormat(String pattern) {
        this.pattern = pattern;
    }

    public final boolean accepts(String text) {
        // Null is refused, and matches needs the whole text to fit the pattern.
        if(text == null || !text.matches(pattern))
            return false;
        try {
            // IpAddress makes the final check, and its IllegalArgumentException turns into false.
            new IpAddress(text);
            return true;
        } catch(IllegalArgumentException e) {
            return false;
        }
    }
}
