package portal.config.circuits;

/** Names the ports of a module. */
public interface PortNamer {

    String getName(PortType portType);
}
