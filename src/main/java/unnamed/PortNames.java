package unnamed;

/**
 * The names that ports are shown by.
 */
public final class PortNames {

    private PortNames() {}

    public static String nameOf(PortPath path) {
        return String.valueOf(path);
    }
}
