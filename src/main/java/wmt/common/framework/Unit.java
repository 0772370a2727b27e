/*
 * Four fixed units, each with a rate in bits per second. forName looks them up by exact name and
 * returns null otherwise; DEFAULT and GENERIC share a rate but are found by different names.
 */
package wmt.common.framework;

/** The unit of a circuit: the rate of one channel. */
public final class Unit implements RateTable {
    public static final Unit DEFAULT = new Unit("DEFAULT", 64000);
    public static final Unit GENERIC = new Unit("GENERIC", 64000);
    public static final Unit ETHERNET = new Unit("ETHERNET", 1000000);
    public static final Unit AUX = new Unit("AUX", 9600);

    private final String name;
    private final long bps;

    private Unit(String name, long bps) {
        this.name = name;
        this.bps = bps;
    }

    public static Unit forName(String name) {
        Unit units[] = { DEFAULT, GENERIC, ETHERNET, AUX };
        for(int i = 0; i < units.length; i++) {
            if(units[i].name.equals(name))
                return units[i];
        }
        return null;
    }

    public final long getBps() {
        return bps;
    }

    public final unnamed.NumericValue rateFor(int multiplier) {
        // Scale 6 moves the decimal point six places, so the result is in Mbps. For example, AUX
        // with multiplier 2 is 19200 bps, which gives 0.019200.
        return new unnamed.NumericValue(java.math.BigDecimal.valueOf(bps * multiplier, 6));
    }

    public final String toString() {
        return name;
    }
}
