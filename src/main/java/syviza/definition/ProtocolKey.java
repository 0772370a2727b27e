package syviza.definition;

/**
 * The key of a device object in a record of the record protocol.
 */
public interface ProtocolKey extends portal.publishers.PropertyKey {
}
