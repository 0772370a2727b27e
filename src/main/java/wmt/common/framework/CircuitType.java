/*
 * A fixed set of circuit connectable kinds. Each kind has a name, an order number and the
 * connection types it carries. Kinds sort by their order number and are found by name. getKey
 * hands out a copy of the connection types, so callers cannot change a kind's array.
 */
package wmt.common.framework;

import java.util.Collection;

import portal.config.circuits.ConnectionType;

/** The kind of a circuit connectable: the bus it sits on and the connection types it carries. */
public final class CircuitType implements Comparable {
    /**
     * Shared by the first six kinds. Because getKey returns a clone, the sharing is never visible
     * to callers.
     */
    private static final ConnectionType TDM_ETHERNET[] = { ConnectionType.tdm, ConnectionType.ethernet };

    public static final CircuitType STANDARD = new CircuitType("STANDARD", 0, TDM_ETHERNET);
    public static final CircuitType MAIN = new CircuitType("MAIN", 1, TDM_ETHERNET);
    public static final CircuitType SCALED = new CircuitType("SCALED", 2, TDM_ETHERNET);
    public static final CircuitType SHARED = new CircuitType("SHARED", 3, TDM_ETHERNET);
    public static final CircuitType LICENSED = new CircuitType("LICENSED", 4, TDM_ETHERNET);
    public static final CircuitType MAPPED = new CircuitType("MAPPED", 5, TDM_ETHERNET);
    public static final CircuitType TDM = new CircuitType("TDM", 6, new ConnectionType[] { ConnectionType.tdm });
    public static final CircuitType TRIBUTARY = new CircuitType("TRIBUTARY", 7, new ConnectionType[] { ConnectionType.tdm });
    public static final CircuitType AUX = new CircuitType("AUX", 8, new ConnectionType[] { ConnectionType.aux });
    public static final CircuitType AUXILIARY = new CircuitType("AUXILIARY", 9, new ConnectionType[] { ConnectionType.aux, ConnectionType.wayside });
    /**
     * UNSUPPORTED carries no connection types.
     */
    public static final CircuitType UNSUPPORTED = new CircuitType("UNSUPPORTED", 10, new ConnectionType[0]);

    private static final CircuitType VALUES[] = { STANDARD, MAIN, SCALED, SHARED, LICENSED, MAPPED, TDM, TRIBUTARY, AUX, AUXILIARY, UNSUPPORTED };

    private final String name;
    private final int order;
    private final ConnectionType key[];

    private CircuitType(String name, int order, ConnectionType key[]) {
        this.name = name;
        this.order = order;
        this.key = key;
    }

    /**
     * An exact, case-sensitive name match. An unknown or null name gives null.
     */
    public static CircuitType forName(String name) {
        for(int i = 0; i < VALUES.length; i++) {
            if(VALUES[i].name.equals(name))
                return VALUES[i];
        }
        return null;
    }

    /**
     * The code is the order number, so it also sets the sort order.
     */
    public final int getCode() {
        return order;
    }

    public final String getName() {
        return name;
    }

    public final ConnectionType[] getKey() {
        return key.clone();
    }

    /**
     * An empty collection conflicts with nothing. Otherwise this kind conflicts unless the
     * collection holds it. For example, {TDM, AUX} conflicts for MAIN but not for AUX.
     */
    public final boolean conflictsWith(Collection types) {
        return !types.isEmpty() && !types.contains(this);
    }

    /**
     * Orders run from 0 to 10, so the difference cannot overflow. For example, TDM against MAIN
     * gives 6 - 1 = 5.
     */
    public final int compareTo(Object other) {
        return order - ((CircuitType) other).order;
    }

    public final String toString() {
        return name;
    }
}
