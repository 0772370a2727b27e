package wmt.common.framework;

/**
 * How a GE v3 component is fitted out: with its modules (an extended device) or the base unit
 * alone (a standard one).
 */
public interface PlatformType extends ItemType {

    PlatformType EQUIPPED = DeviceType.EXTENDED;

    PlatformType BASE = DeviceType.STANDARD;
}
