package portal.config.circuits;

/**
 * The names of the ports that a circuit module makes for itself.
 */
public final class PortNames {

    private PortNames() {}

    /** The name of the module's aux port of this number. */
    public static String createAux(int number) {
        return PortType.AUX.getName() + " " + number;
    }
}
