package unnamed;

/**
 * What a circuit is carried in: nothing, a port, or a channel.
 */
public final class ParentType extends NamedValue {
    public static final ParentType NONE = new ParentType("NONE", 0);
    public static final ParentType PORT = new ParentType("PORT", 1);
    public static final ParentType CHANNEL = new ParentType("CHANNEL", 2);
    public static final NamedValues VALUES = new NamedValues(NONE, PORT, CHANNEL);

    private ParentType(String name, int code) {
        super(name, code);
    }
}
