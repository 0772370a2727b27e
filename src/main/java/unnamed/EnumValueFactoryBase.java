/*
 * Lets subclasses implement createEnumValue; the final createValue only forwards to it.
 */
package unnamed;

public abstract class EnumValueFactoryBase extends EnumValueFactory {

    public abstract EnumValue createEnumValue(String name, int code);

    public final EnumValue createValue(String name, int code) {
        return createEnumValue(name, code);
    }
}
