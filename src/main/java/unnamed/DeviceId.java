package unnamed;

/**
 * Names the device, or the part of it, that a panel shows: a connection scoped to it.
 */
public interface DeviceId {

    /** The type that a catalog lists this part's items under. */
    default Object getType() {
        return null;
    }

    /** The part of this one that the key names. */
    default DeviceId child(wmt.common.framework.ItemKey key) {
        return this;
    }
}
