package unnamed;

/**
 * How a circuit's tributaries are written: their numbers, with the separator given.
 */
public final class TributaryScheme {
    final String separator;

    public TributaryScheme(String separator) {
        this.separator = separator;
    }
}
