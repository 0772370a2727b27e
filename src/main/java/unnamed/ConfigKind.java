package unnamed;

/**
 * What a Config names: a port, a channel of ports, every port at once, or nothing.
 */
public final class ConfigKind implements ObjectModel {
    public static final ConfigKind NONE = new ConfigKind("none");
    public static final ConfigKind PORT = new ConfigKind("port");
    public static final ConfigKind CHANNEL = new ConfigKind("channel");
    public static final ConfigKind GLOBAL = new ConfigKind("global");
    private static final ConfigKind ALL[] = { NONE, PORT, CHANNEL, GLOBAL };

    private final String name;

    private ConfigKind(String name) {
        this.name = name;
    }

    /** The kind of the given name; the type is the kind's own class. */
    public static Object forName(Class type, String name) {
        for(int i = 0; i < ALL.length; i++) {
            if(ALL[i].name.equals(name))
                return ALL[i];
        }
        throw new IllegalArgumentException("No such kind: " + name);
    }

    public final String toString() {
        return name;
    }
}
