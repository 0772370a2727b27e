package wmt.common.app;

import java.util.prefs.Preferences;

import wmt.common.framework.Product;

/**
 * The program as a whole: where it keeps its preferences, and the product it configures.
 */
public final class Application {

    private Application() {}

    /** The node of the program's preferences; the setting wmt.preferences names it. */
    public static Preferences getPreferences() {
        return Preferences.userRoot().node(System.getProperty("wmt.preferences", "wmt"));
    }

    public static Product getProduct() {
        return Product.GEV3;
    }
}
