package wmt.common.app;

/** What the program tells of itself. */
public final class AppInfo {
    private AppInfo() {}

    public static String getProductName() {
        return Branding.productName();
    }

    public static String getName() {
        return getProductName();
    }
}
