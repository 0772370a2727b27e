/*
 * A range of addresses with a status and a gateway, kept in final fields; it is a row of
 * AddressRangeTable, whose add uses equals to reject duplicates.
 */
package unnamed;

/**
 * A range of addresses from start to end, its status and its gateway.
 */
public final class AddressRange {
    private final IpAddress start;
    private final IpAddress end;
    private final Field status;
    private final IpAddress gateway;

    public AddressRange(IpAddress start, IpAddress end, Field status, IpAddress gateway) {
        this.start = start;
        this.end = end;
        this.status = status;
        this.gateway = gateway;
    }

    public final IpAddress getStart() {
        return start;
    }

    public final IpAddress getEnd() {
        return end;
    }

    public final Field getStatus() {
        return status;
    }

    public final IpAddress getGateway() {
        return gateway;
    }

    public final boolean equals(Object o) {
        if(!(o instanceof AddressRange))
            return false;
        AddressRange r = (AddressRange) o;
        // Status is compared by identity and the other fields with equals, so start, end and
        // gateway must not be null here.
        return start.equals(r.start) && end.equals(r.end) && status == r.status && gateway.equals(r.gateway);
    }

    public final int hashCode() {
        // Uses only start and end, which equal ranges share; for example, a start hash of 2 and an
        // end hash of 5 give 2 * 31 + 5 = 67.
        return start.hashCode() * 31 + end.hashCode();
    }
}
