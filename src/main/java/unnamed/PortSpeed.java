/*
 * Ethernet port speeds, where each code is the speed in Mbit/s and AUTO has code 0. The
 * descriptor's factory lets EnumDescriptor make further PortSpeed values from a name and code.
 */
package unnamed;

/**
 * The speed of an Ethernet port in Mbit/s; AUTO negotiates it.
 */
public final class PortSpeed extends EnumValue {
    public static final PortSpeed AUTO = new PortSpeed("Auto", 0);
    public static final PortSpeed SPEED_10 = new PortSpeed("10", 10);
    public static final PortSpeed SPEED_100 = new PortSpeed("100", 100);
    public static final PortSpeed SPEED_1000 = new PortSpeed("1000", 1000);
    public static final EnumDescriptor descriptor = new EnumDescriptor("PortSpeed", PortSpeed.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new PortSpeed(name, code);
        }
    });

    PortSpeed(String name, int code) {
        super(name, code);
    }
}
