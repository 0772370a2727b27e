/*
 * Constant column keys for an Ethernet port row. Each key has a display name and a boolean flag.
 * The flag is true only for ARP reply, VLAN id, VLAN priority, MAC address and port use.
 */
package unnamed;

import portal.publishers.SimpleProperty;

/**
 * The columns of an Ethernet port row.
 */
public final class EthernetColumns {
    public static final SimpleProperty PORT_PATH = new SimpleProperty("port path", false);
    public static final SimpleProperty PORT_NAME = new SimpleProperty("port name", false);
    public static final SimpleProperty DESCRIPTION = new SimpleProperty("description", false);
    public static final SimpleProperty ENABLED = new SimpleProperty("enabled", false);
    public static final SimpleProperty ARP_REPLY = new SimpleProperty("arp reply", true);
    public static final SimpleProperty VLAN_ID = new SimpleProperty("vlan id", true);
    public static final SimpleProperty VLAN_PRIORITY = new SimpleProperty("vlan priority", true);
    public static final SimpleProperty MAC_ADDRESS = new SimpleProperty("mac address", true);
    public static final SimpleProperty ARP_ACTIVE = new SimpleProperty("arp active", false);
    public static final SimpleProperty SELECTABLE = new SimpleProperty("selectable", false);
    public static final SimpleProperty EDITABLE = new SimpleProperty("editable", false);
    public static final SimpleProperty PORT_USE = new SimpleProperty("port use", true);

    /**
     * Holds constants only; it cannot be instantiated.
     */
    private EthernetColumns() {}
}
