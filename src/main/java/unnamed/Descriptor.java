/*
 * An enum descriptor from a name, type and value factory; it adds nothing.
 */
package unnamed;

public class Descriptor extends EnumDescriptor {

    public Descriptor(String name, Class type, EnumValueFactory factory) {
        super(name, type, factory);
    }
}
