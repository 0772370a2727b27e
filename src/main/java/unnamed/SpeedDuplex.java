/*
 * Constants for eight speed and duplex pairs, each fetched from SpeedDuplexValue's descriptor by
 * its combined code, so equal pairs give the value the descriptor holds for that code.
 */
package unnamed;

import syviza.definition.EthernetPortDuplex;

/**
 * The speed and duplex settings that a port offers.
 */
public final class SpeedDuplex {
    /**
     * Both parts are automatic; AUTO_FULL keeps automatic speed but fixes full duplex.
     */
    public static final SpeedDuplexValue AUTO = SpeedDuplexValue.create(EthernetPortDuplex.AUTO, PortSpeed.AUTO);
    public static final SpeedDuplexValue AUTO_FULL = SpeedDuplexValue.create(EthernetPortDuplex.FULL, PortSpeed.AUTO);
    public static final SpeedDuplexValue FULL_1000 = SpeedDuplexValue.create(EthernetPortDuplex.FULL, PortSpeed.SPEED_1000);
    /**
     * SpeedDuplexOptions.DEFAULT leaves this pair out of its list.
     */
    public static final SpeedDuplexValue HALF_1000 = SpeedDuplexValue.create(EthernetPortDuplex.HALF, PortSpeed.SPEED_1000);
    public static final SpeedDuplexValue FULL_100 = SpeedDuplexValue.create(EthernetPortDuplex.FULL, PortSpeed.SPEED_100);
    public static final SpeedDuplexValue HALF_100 = SpeedDuplexValue.create(EthernetPortDuplex.HALF, PortSpeed.SPEED_100);
    public static final SpeedDuplexValue FULL_10 = SpeedDuplexValue.create(EthernetPortDuplex.FULL, PortSpeed.SPEED_10);
    public static final SpeedDuplexValue HALF_10 = SpeedDuplexValue.create(EthernetPortDuplex.HALF, PortSpeed.SPEED_10);

    /**
     * Only the static constants are used; no instance can be made.
     */
    private SpeedDuplex() {}
}
