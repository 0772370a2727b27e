/*
 * An enumerated wrap mode with two constants, DEFAULT with code 1 and FORCED with code 2. The
 * factory in TYPE builds a WrapMode from a name and a code.
 */
package unnamed;

public final class WrapMode extends EnumValue {
    public static final WrapMode DEFAULT = new WrapMode("DEFAULT", 1);
    public static final WrapMode FORCED = new WrapMode("FORCED", 2);
    public static final EnumDescriptor TYPE = new EnumDescriptor("WrapMode", WrapMode.class, new EnumValueFactory() {
        public EnumValue createValue(String name, int code) {
            return new WrapMode(name, code);
        }
    });

    WrapMode(String name, int code) {
        super(name, code);
    }
}
