package wmt.common.app;

/**
 * The program's settings: a feature is on when the system property wmt.feature.NAME is true.
 */
public final class ApplicationRegistry {

    private ApplicationRegistry() {
    }

    public static boolean isEnabled(Feature feature) {
        return Boolean.getBoolean("wmt.feature." + feature);
    }
}
