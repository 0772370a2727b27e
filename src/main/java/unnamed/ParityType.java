/*
 * Three parity settings with codes 1 to 3, looked up by code through the private ALL set.
 */
package unnamed;

public final class ParityType extends NamedValue {
    public static final ParityType NONE = new ParityType("NONE", 1);
    public static final ParityType ODD = new ParityType("ODD", 2);
    public static final ParityType EVEN = new ParityType("EVEN", 3);
    private static final NamedValues ALL = new NamedValues(NONE, ODD, EVEN);

    private ParityType(String name, int code) {
        super(name, code);
    }

    public static ParityType fromCode(int code) {
        ParityType type = (ParityType) ALL.lookup(code);
        // A code that lookup finds no type for throws IllegalArgumentException instead of
        // returning null.
        if(type == null)
            throw new IllegalArgumentException("No parity type " + code);
        return type;
    }
}
