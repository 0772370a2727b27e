package wmt.common.framework;

/**
 * A product generation that the program configures; the GE v3 product is the standard device.
 */
public interface Product extends ItemType {
    Product GEV3 = DeviceType.STANDARD;
}
