package portal.diagnostics.ethernet;

import portal.publishers.Row;

import unnamed.ComponentDescription;
import unnamed.PortalContext;

import syviza.definition.ObjectDefinition;

/** The Ethernet publishers of a port row of a component. */
final class EthernetDataSource extends EthernetPublisherSet {
    static final ObjectDefinition ethernetAttributes[] = definitions;

    EthernetDataSource(PortalContext context, ComponentDescription component, Row row) {
        super(context.deviceContext(), component, row);
    }
}
