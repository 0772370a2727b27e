/*
 * Enum value that its descriptor creates on demand for a code. Its name joins the speed's and the
 * duplex's names, and both parts are recovered from the code by division and remainder by four.
 */
package unnamed;

import syviza.definition.EthernetPortDuplex;

/**
 * A speed and a duplex together. The device keeps it as one code: the speed times four plus the
 * duplex's code.
 */
public final class SpeedDuplexValue extends EnumValue {
    /**
     * UNSET is shown as a dash and uses code -1.
     */
    public static final SpeedDuplexValue UNSET = new SpeedDuplexValue("-", -1);
    public static final EnumDescriptor descriptor = new EnumDescriptor("SpeedDuplex", SpeedDuplexValue.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            // E.g. code 9 splits into speed code 9 / 4 = 2 and duplex code 9 % 4 = 1, and the name
            // joins their names with a space.
            return new SpeedDuplexValue(PortSpeed.descriptor.forValue(code / 4) + " " + EthernetPortDuplex.duplexType.forValue(code % 4), code);
        }
    });

    SpeedDuplexValue(String name, int code) {
        super(name, code);
    }

    public static SpeedDuplexValue create(EthernetPortDuplex duplex, PortSpeed speed) {
        // E.g. speed code 2 with duplex code 1 gives 2 * 4 + 1 = 9; this split only holds while
        // duplex codes stay between 0 and 3.
        return (SpeedDuplexValue) descriptor.forValue(speed.getCode() * 4 + duplex.getCode());
    }

    public final EthernetPortDuplex duplex() {
        return (EthernetPortDuplex) EthernetPortDuplex.duplexType.forValue(getCode() % 4);
    }

    public final PortSpeed speed() {
        return (PortSpeed) PortSpeed.descriptor.forValue(getCode() / 4);
    }
}
