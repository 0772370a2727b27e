/*
 * Enumerated value with two named constants, DEFAULT coded 1 and COMPATIBLE coded 2. TYPE's
 * factory builds further UnwrapMode instances for any name and code it is given.
 */
package unnamed;

public final class UnwrapMode extends EnumValue {
    public static final UnwrapMode DEFAULT = new UnwrapMode("DEFAULT", 1);
    public static final UnwrapMode COMPATIBLE = new UnwrapMode("COMPATIBLE", 2);
    public static final EnumDescriptor TYPE = new EnumDescriptor("UnwrapMode", UnwrapMode.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new UnwrapMode(name, code);
        }
    });

    UnwrapMode(String name, int code) {
        super(name, code);
    }
}
