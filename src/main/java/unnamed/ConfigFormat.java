package unnamed;

/** The format of a configuration. */
public final class ConfigFormat extends NamedValue {
    public static final ConfigFormat DEFAULT = new ConfigFormat("DEFAULT", 0);

    private ConfigFormat(String name, int code) {
        super(name, code);
    }
}
