/*
 * Two named values with the codes 1 and 2; the private constructor means no others can be made.
 */
package wmt.common.framework;

import unnamed.NamedValue;

public final class RingType extends NamedValue {
    public static final RingType RING_PROTECTION = new RingType("RING_PROTECTION", 1);
    public static final RingType SUPER_RING_PROTECTION = new RingType("SUPER_RING_PROTECTION", 2);

    private RingType(String name, int code) {
        super(name, code);
    }
}
