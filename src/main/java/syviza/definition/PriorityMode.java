/*
 * Defines four priority levels whose codes run from 0 for Highest to 3 for Lowest, so a smaller
 * code ranks higher, and a descriptor whose factory builds PriorityMode values from a name and
 * code.
 */
package syviza.definition;

import unnamed.EnumDescriptor;
import unnamed.EnumValue;
import unnamed.EnumValueFactory;

public final class PriorityMode extends EnumValue {
    public static final PriorityMode HIGHEST = new PriorityMode("Highest", 0);
    public static final PriorityMode HIGH = new PriorityMode("High", 1);
    public static final PriorityMode LOW = new PriorityMode("Low", 2);
    public static final PriorityMode LOWEST = new PriorityMode("Lowest", 3);
    public static final EnumDescriptor descriptor = new EnumDescriptor("PriorityMode", PriorityMode.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new PriorityMode(name, code);
        }
    });

    PriorityMode(String name, int code) {
        super(name, code);
    }
}
