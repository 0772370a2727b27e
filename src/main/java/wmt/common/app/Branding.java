package wmt.common.app;

/**
 * The names that the program shows for itself and its makers. Each is shown as its own key.
 */
public final class Branding {

    private Branding() {}

    public static String productName() {
        return "productName";
    }

    public static String serverName() {
        return "serverName";
    }

    public static String organizationName() {
        return "organizationName";
    }
}
