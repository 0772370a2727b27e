/*
 * Defines two fixed container types as named values, VC4 with code 1 and VC3 with code 2.
 */
package unnamed;

public final class ContainerType extends NamedValue {
    public static final ContainerType VC4 = new ContainerType("VC4", 1);
    public static final ContainerType VC3 = new ContainerType("VC3", 2);
    /**
     * Both types, VC4 first.
     */
    static final ContainerType ALL[] = { VC4, VC3 };

    private ContainerType(String name, int code) {
        super(name, code);
    }
}
