package unnamed;

/** Makes the values of an enumerated type from a name and an id. */
public abstract class EnumFactory extends EnumValueFactory {

    public abstract EnumValue create(String name, int id);

    public final EnumValue createValue(String name, int code) {
        return create(name, code);
    }
}
