package unnamed;

/** What is known of the device's chassis. */
public final class ChassisInfo {
    private final ChassisType type;

    public ChassisInfo(ChassisType type) {
        this.type = type;
    }

    public final ChassisType getChassisType() {
        return type;
    }
}
