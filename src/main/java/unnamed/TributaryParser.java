package unnamed;

/**
 * Reads the tributaries of a circuit as its scheme writes them; a number that does not parse
 * throws NumberFormatException.
 */
public final class TributaryParser {

    private TributaryParser() {
    }

    /** The tributaries of the text, or null where there is no text or no scheme. */
    public static Tributary[] parse(String text, TributaryScheme scheme) {
        if(text == null || scheme == null || text.trim().length() == 0)
            return null;
        String numbers[] = text.split(java.util.regex.Pattern.quote(scheme.separator));
        Tributary tributaries[] = new Tributary[numbers.length];
        for(int i = 0; i < numbers.length; i++)
            tributaries[i] = new Tributary(Integer.parseInt(numbers[i].trim()));
        return tributaries;
    }
}
