/*
 * Holds one ping reply: the address that answered and the map of its entries. Only code in this
 * package can create one, and the map is kept as given, without a copy.
 */
package wmt.common.app;

import java.net.InetAddress;
import java.util.Map;

/**
 * A server that answered the finder's ping: its address and the entries of its reply.
 */
public final class ServerInfo {
    private final InetAddress address;
    private final Map entries;

    ServerInfo(InetAddress address, Map entries) {
        this.address = address;
        this.entries = entries;
    }

    public final InetAddress getAddress() {
        return address;
    }

    public final Map getEntries() {
        return entries;
    }

    /**
     * Two replies are equal only when both address and entries match, but the hash uses the
     * address alone. Equal replies therefore hash alike, and replies from one address with
     * different entries share a hash.
     */
    public final boolean equals(Object obj) {
        return obj instanceof ServerInfo && ((ServerInfo) obj).address.equals(address) && ((ServerInfo) obj).entries.equals(entries);
    }

    public final int hashCode() {
        return address.hashCode();
    }

    public final String toString() {
        return address.getHostAddress() + " " + entries;
    }
}
