package unnamed;

public final class ParityType extends NamedValue {
    public static final ParityType NONE = new ParityType("NONE", 1);
    public static final ParityType ODD = new ParityType("ODD", 2);
    public static final ParityType EVEN = new ParityType("EVEN", 3);
    private static final ParityType ALL[] = { NONE, ODD, EVEN };

    private ParityType(String name, int code) {
        super(name, code);
    }

    public static ParityType fromCode(int code) {
        for(int i = 0; i < ALL.length; i++)
            if(ALL[i].getCode() == code)
                return ALL[i];
        throw new IllegalArgumentException("No parity type " + code);
    }
}
