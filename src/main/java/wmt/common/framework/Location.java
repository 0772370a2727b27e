package wmt.common.framework;

/** Where a module sits in the device: its slot. */
public final class Location {
    private final Slot slot;

    public Location(Slot slot) {
        this.slot = slot;
    }

    public final Slot getSlot() {
        return slot;
    }
}
