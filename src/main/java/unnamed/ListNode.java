package unnamed;

import wmt.common.framework.NetworkNode;

import syviza.definition.ObjectDefinitions;

/**
 * A node of the device's network as a list or tree shows it: its description, in full with its
 * role; a node that routes nothing is hidden.
 */
final class ListNode {
    final NetworkNode node;
    private final String description;

    ListNode(Connection connection, NetworkNode node) {
        this.node = node;
        description = String.valueOf(connection.forKey(node.key).value(ObjectDefinitions.DESCRIPTION).getValue());
    }

    final String getLabel(boolean full) {
        return full ? description + (node.isGateway() ? " GATEWAY" : "") + (node.isRing() ? " RING" : "") : description;
    }

    final boolean isHidden() {
        return !node.isRoutable();
    }

    public final String toString() {
        return getLabel(false);
    }
}
