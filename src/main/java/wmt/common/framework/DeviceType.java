/*
 * Two identity-compared device kinds, standard and extended, that serve as product, domain and
 * platform types and print their names.
 */
package wmt.common.framework;

public final class DeviceType implements ProductType, Product, Domain, PlatformType {
    public static final DeviceType STANDARD = new DeviceType("STANDARD");
    public static final DeviceType EXTENDED = new DeviceType("EXTENDED");

    private final String name;

    private DeviceType(String name) {
        this.name = name;
    }

    public final String toString() {
        return name;
    }
}
