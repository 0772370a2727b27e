package unnamed;

/**
 * Shows a name as its text.
 */
public class NameFormatter extends ValueFormatter {
}
