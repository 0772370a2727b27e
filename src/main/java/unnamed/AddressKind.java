package unnamed;

import syviza.definition.ObjectDefinition;
import syviza.definition.ProtocolKeys;

/**
 * The addresses of an interface that a field edits, each with its device object.
 */
public enum AddressKind {
    IP_ADDRESS(ProtocolKeys.IP_ADDRESS_1), SUBNET_MASK(ProtocolKeys.SUBNET_MASK);

    final ObjectDefinition key;

    AddressKind(ObjectDefinition key) {
        this.key = key;
    }
}
