package wmt.common.framework;

/**
 * The kind of device that a map table's presets are kept for: the primary kind is the standard
 * device, the secondary the extended one.
 */
public interface Domain extends ItemType {
    Domain PRIMARY = DeviceType.STANDARD;
    Domain SECONDARY = DeviceType.EXTENDED;
}
