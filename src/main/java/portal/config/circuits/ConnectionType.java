package portal.config.circuits;

/** A kind of traffic that a circuit carries. */
public enum ConnectionType {
    tdm, ethernet, aux, wayside
}
