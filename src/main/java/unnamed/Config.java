package unnamed;

import wmt.common.framework.Key;
import wmt.common.framework.Platform;

/**
 * A port of a device component, named by its number. The number is also the port's bit in a
 * port-member set (bit 1 is the lowest) and its instance on the device.
 */
public final class Config implements Comparable {
    public static final Config MEMBER_BIT_0 = new Config(1);
    public static final Config MEMBER_BIT_1 = new Config(2);
    public static final Config MEMBER_BIT_2 = new Config(3);
    public static final Config MEMBER_BIT_3 = new Config(4);
    public static final Config MEMBER_BIT_5 = new Config(6);
    public static final Config MEMBER_BIT_6 = new Config(7);
    private static final Config DEFAULT_MEMBERS[] = { MEMBER_BIT_0, MEMBER_BIT_1, MEMBER_BIT_2, MEMBER_BIT_3, MEMBER_BIT_5, MEMBER_BIT_6 };

    public static final Config NONE = new Config(ConfigKind.NONE, 0, 0, 0);
    /** No peer: the LSP table stores an absent peer as NONE, and the screens test for UNASSIGNED. */
    public static final Config UNASSIGNED = NONE;
    public static final Config CHANNEL = new Config(ConfigKind.CHANNEL, 0, 0, 0);
    public static final Config AGGREGATE = new Config(ConfigKind.CHANNEL, -1, 0, 0);

    private final int number;
    private final ConfigKind kind;
    private final int target;
    private final int sub;

    private Config(int number) {
        this(ConfigKind.PORT, number, 0, 0);
    }

    private Config(ConfigKind kind, int number, int target, int sub) {
        this.kind = kind;
        this.number = number;
        this.target = target;
        this.sub = sub;
    }

    /** A rule of a rule set: its kind and three values, as PortRuleSet writes them. */
    public static Config create(ConfigKind kind, int number, int target, int sub) {
        return new Config(kind, number, target, sub);
    }

    /** A circuit of a port table: the port or channel number, its target index and sub-index. */
    public static Config of(CircuitType type, int number, int target, int sub) {
        return create(type == CircuitType.port ? ConfigKind.PORT : type == CircuitType.channel ? ConfigKind.CHANNEL : ConfigKind.NONE, number, target, sub);
    }

    /** The circuit that a row key names: its parts are the number and the sub-index. */
    public static Config lookup(Object product, CompositeKey key) {
        return create(ConfigKind.PORT, key.getPart(0), 0, key.size() > 1 ? key.getPart(1) : 0);
    }

    /** The first count ports of a GE v3 component, and with channels its first channel. */
    private static Config[] ports(int count, boolean channels, ConfigKind extra) {
        java.util.List all = new java.util.ArrayList();
        for(int i = 1; i <= count; i++)
            all.add(new Config(i));
        if(channels)
            all.add(create(ConfigKind.CHANNEL, 1, 0, 0));
        if(extra != null)
            all.add(create(extra, 0, 0, 0));
        return (Config[]) all.toArray(new Config[0]);
    }

    public static Config[] getAll(wmt.common.framework.PlatformType platform) {
        return ports(platform == wmt.common.framework.PlatformType.EQUIPPED ? 8 : 4, false, null);
    }

    public static Config[] forType(wmt.common.framework.DeviceType type) {
        return ports(type == wmt.common.framework.DeviceType.EXTENDED ? 8 : 4, true, null);
    }

    public static Config[] defaultsFor(Object product) {
        return ports(4, false, null);
    }

    /** The tags of a domain: each port, and the generic tag that stands for all of them. */
    public static Config[] forDomain(wmt.common.framework.Domain domain) {
        return ports(domain == wmt.common.framework.Domain.PRIMARY ? 4 : 8, false, ConfigKind.GLOBAL);
    }

    public final ConfigKind getKind() {
        return kind;
    }

    public final int getFirstValue() {
        return number;
    }

    public final int getSecondValue() {
        return target;
    }

    public final int getThirdValue() {
        return sub;
    }

    public final int getNumber() {
        return number;
    }

    public final int number() {
        return number;
    }

    public final int getPortNumber() {
        return number;
    }

    /** Ports 1 and 2 are built in; the others sit on modules, two to a level. */
    public final boolean isFixed() {
        return number <= 2;
    }

    public final boolean isModular() {
        return number > 2;
    }

    public final int getLevel() {
        return (number - 1) / 2;
    }

    public final int getPortCount() {
        return kind == ConfigKind.CHANNEL ? 2 : 1;
    }

    public final boolean isGlobal() {
        return kind == ConfigKind.GLOBAL;
    }

    public final boolean isGeneric() {
        return kind == ConfigKind.GLOBAL;
    }

    public final boolean isSpecific() {
        return kind != ConfigKind.GLOBAL;
    }

    public final boolean isGroupable() {
        return kind == ConfigKind.PORT;
    }

    /** The first circuit of a port is the active one; channels and later circuits are not. */
    public final boolean isActive() {
        return kind == ConfigKind.PORT && target == 0;
    }

    public final boolean isEnabled() {
        return kind == ConfigKind.PORT || kind == ConfigKind.CHANNEL;
    }

    public final boolean isUsed() {
        return kind != ConfigKind.NONE;
    }

    /** A tagged circuit (sub-index above 0) follows its port and is locked. */
    public final boolean isLocked() {
        return sub > 0;
    }

    public final boolean isConfigurable() {
        return !isLocked();
    }

    public final boolean isShared() {
        return target > 0;
    }

    public final boolean isDefault() {
        return kind == ConfigKind.PORT && sub == 0;
    }

    public final int getMode() {
        return sub;
    }

    public final HardwareModel getModel() {
        return kind;
    }

    public final String shortName() {
        return (kind == ConfigKind.CHANNEL ? "C" : "P") + number + (sub > 0 ? "." + sub : "");
    }

    /**
     * The ports of a platform, in port order.
     */
    public static Config[] forPlatform(Platform platform) {
        return DEFAULT_MEMBERS.clone();
    }

    public static Config forPort(int number) {
        return new Config(number);
    }

    public final int getBitNumber() {
        return number;
    }

    public final int getIndex() {
        return number;
    }

    /** The port's instance on the device. */
    public final Key getKey() {
        return new Key(number);
    }

    public final boolean isSelectable() {
        return true;
    }

    public final String getLabel() {
        return getName();
    }

    public final String label() {
        return getName();
    }

    /** Ports take the primary column; channels and the rest the next one. */
    public final boolean isPrimary() {
        return kind == ConfigKind.PORT;
    }

    /** A port on a module may be left out. */
    public final boolean isOptional() {
        return isModular();
    }

    public final int getPortIndex() {
        return number;
    }

    /** A channel is a trunk of ports; its trunk index counts from 0. */
    public final boolean isTrunk() {
        return kind == ConfigKind.CHANNEL;
    }

    public final int getTrunkIndex() {
        return number - 1;
    }

    public final String getDescription() {
        return kind + " " + number;
    }

    public final String getName() {
        return kind == ConfigKind.PORT ? "Port " + number : kind == ConfigKind.CHANNEL ? "Channel " + number : kind.toString();
    }

    public final int compareTo(Object o) {
        Config other = (Config) o;
        int result = kind.toString().compareTo(other.kind.toString());
        return result != 0 ? result : number != other.number ? number - other.number : target != other.target ? target - other.target : sub - other.sub;
    }

    public final boolean equals(Object o) {
        return o instanceof Config && ((Config) o).number == number && ((Config) o).kind == kind && ((Config) o).target == target && ((Config) o).sub == sub;
    }

    public final int hashCode() {
        return number * 31 + sub;
    }

    public final String toString() {
        return getName();
    }

    /** The port's number, by which its rows and requests address it. */
    public final Integer getPort() {
        return IntBoxing.box(number);
    }

    public final Integer getAddress() {
        return getPort();
    }

    public final javax.swing.Icon getIcon() {
        return wmt.common.gui.utilities.Icons.ACTIVE.get();
    }

    /** The first port of a component may also request backup master. */
    public final boolean supportsBackupMaster() {
        return isPrimary() && number == 1;
    }
}
