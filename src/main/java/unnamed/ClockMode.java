/*
 * The two clock modes as named codes, RECOVERED 1 and INTERNAL 2, listed in that order by ALL.
 */
package unnamed;

public final class ClockMode extends NamedValue {
    public static final ClockMode RECOVERED = new ClockMode("RECOVERED", 1);
    public static final ClockMode INTERNAL = new ClockMode("INTERNAL", 2);
    static final ClockMode ALL[] = { RECOVERED, INTERNAL };

    private ClockMode(String name, int code) {
        super(name, code);
    }
}
