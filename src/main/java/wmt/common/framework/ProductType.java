package wmt.common.framework;

/**
 * The type of a device that presets are kept for.
 */
public interface ProductType extends ItemType {

    ProductType DEFAULT = DeviceType.STANDARD;
}
