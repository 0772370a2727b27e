package unnamed;

/**
 * The priority of a port: a level from 0 to 7, ANY or the default.
 */
public final class Priority extends EnumValue {
    /** The priority at which views refresh, ahead of none. */
    public static final int STANDARD = 0;
    public static final Priority ANY = new Priority("Any", -1);
    public static final Priority DEFAULT = new Priority("Default", 8);
    public static final EnumDescriptor descriptor = new EnumDescriptor("Priority", Priority.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new Priority(String.valueOf(code), code);
        }
    });

    Priority(String name, int code) {
        super(name, code);
    }
}
