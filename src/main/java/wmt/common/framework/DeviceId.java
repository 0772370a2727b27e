package wmt.common.framework;

/**
 * Names a device or one of its components.
 */
public interface DeviceId {
}
