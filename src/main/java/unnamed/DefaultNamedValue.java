package unnamed;

/**
 * A named value of no type of its own.
 */
final class DefaultNamedValue extends NamedValue {

    DefaultNamedValue(String name, int code) {
        super(name, code);
    }
}
