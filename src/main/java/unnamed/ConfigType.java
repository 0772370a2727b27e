package unnamed;

/** The type of a configuration. */
public final class ConfigType extends NamedValue {
    public static final ConfigType DEFAULT = new ConfigType("DEFAULT", 0);

    private ConfigType(String name, int code) {
        super(name, code);
    }
}
