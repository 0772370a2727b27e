/*
 * A value holder whose value is read back as the selected network node.
 */
package unnamed;

import portal.publishers.ValueHolder;
import wmt.common.framework.NetworkNode;

/** Publishes the selected network node. */
public final class SelectionPublisher extends ValueHolder {

    public final NetworkNode getNode() {
        // Any value set here that is not a network node fails this cast.
        return (NetworkNode) getValue();
    }
}
