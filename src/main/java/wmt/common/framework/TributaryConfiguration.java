/*
 * Two fixed configurations, each known by its name. The private constructor allows no others, and
 * without an equals override they are compared by identity.
 */
package wmt.common.framework;

/** How a device's tributaries are protected. */
public final class TributaryConfiguration {
    public static final TributaryConfiguration PROTECTED_TRIBUTARY = new TributaryConfiguration("PROTECTED_TRIBUTARY");
    public static final TributaryConfiguration IDU_HOT_STANDBY_NON_PROTECTED_TRIBUTARY = new TributaryConfiguration("IDU_HOT_STANDBY_NON_PROTECTED_TRIBUTARY");

    private final String name;

    private TributaryConfiguration(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
