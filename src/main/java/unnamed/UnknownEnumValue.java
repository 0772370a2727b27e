package unnamed;

/**
 * A device code that no enumerated value names.
 */
final class UnknownEnumValue extends EnumValue {

    UnknownEnumValue(String name, int code) {
        super(name, code);
    }
}
