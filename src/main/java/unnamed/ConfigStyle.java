package unnamed;

/** The style of a configuration. */
public final class ConfigStyle extends NamedValue {
    public static final ConfigStyle DEFAULT = new ConfigStyle("DEFAULT", 0);

    private ConfigStyle(String name, int code) {
        super(name, code);
    }
}
