package unnamed;

/**
 * Makes the values of one enumerated type from a name and a code.
 */
public abstract class EnumValueFactory extends NamedValueFactoryBase {

    public abstract EnumValue createValue(String name, int code);
}
