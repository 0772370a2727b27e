package syviza.definition;

/**
 * The type of a port row: NONE is the role of a row that stands for no port.
 */
public final class PortType {
    public static final PortRole NONE = PortRole.NONE;

    private PortType() {}
}
