package wmt.common.framework;

/**
 * The platform that the program runs for.
 */
public final class AppContext {
    public static final Platform DEFAULT = Platform.DEFAULT;

    private AppContext() {}
}
