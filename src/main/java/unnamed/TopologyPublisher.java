/*
 * Publishes the list of NetworkNodes for the device's modules, worked out again whenever the
 * module table changes. Nodes come from one shared map keyed by instance number, so the same node
 * object is reused while its flags stay the same. Parent and child links are found through each
 * module's owner number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.publishers.ValueHolder;
import wmt.common.framework.Key;
import wmt.common.framework.NetworkNode;

import syviza.definition.ObjectDefinition;
import syviza.definition.ObjectDefinitions;

/** The network's tree of the device's modules: each module hangs below the module that owns it. */
public final class TopologyPublisher extends ValueHolder implements ChangeHandler {
    /**
     * Shared by all connections and keyed only by instance number.
     */
    private static final Map nodes = new HashMap();
    private final Connection connection;

    private TopologyPublisher(Connection connection) {
        this.connection = connection;
        // Listens for module changes and runs once now, so a value exists from the start.
        connection.getTable(new ObjectDefinition[] { ObjectDefinitions.MODULE_DEFINITION }).addListener(this);
        run();
    }

    public static TopologyPublisher forContext(ConnectionContext context) {
        return new TopologyPublisher(context.shared());
    }

    /**
     * Synchronized on the class because the map is static.
     */
    static synchronized NetworkNode nodeOf(Connection connection, int instance) {
        ModuleInfo m = new ModuleInfo(connection, instance);
        NetworkNode node = (NetworkNode) nodes.get(Integer.valueOf(instance));
        boolean gateway = m.isPresent() && m.getBundleType().isGateway();
        // The node is rebuilt when it is missing or any flag differs. Instance 0 is always
        // routable, so an absent instance 0 gives routable true and gateway false.
        if(node == null || node.isRoutable() != (m.isPresent() || instance == 0) || node.isGateway() != gateway || node.isRing() != m.isRing())
            nodes.put(Integer.valueOf(instance), node = new NetworkNode(new Key(instance), m.isPresent() || instance == 0, gateway, m.isRing()));
        return node;
    }

    /**
     * Nodes are listed in the order ModuleInfo.all gives.
     */
    public final void run() {
        List list = new ArrayList();
        for(Iterator i = ModuleInfo.all(connection).iterator(); i.hasNext();)
            list.add(nodeOf(connection, ((ModuleInfo) i.next()).getInstance()));
        setValue(list);
    }

    public final NodeLink getParentLink(NetworkNode node) {
        int owner = new ModuleInfo(connection, node.key.getIndex()).getOwner().getNumber();
        // Owner 0 means no parent node.
        return new NodeLink(owner == 0 ? null : nodeOf(connection, owner), null, null, false);
    }

    public final NodeLink getChildLink(NetworkNode node) {
        List owned = new ArrayList();
        for(Iterator i = ModuleInfo.all(connection).iterator(); i.hasNext();) {
            ModuleInfo m = (ModuleInfo) i.next();
            // A module that names itself as its owner is not its own child.
            if(m.getOwner().getNumber() == node.key.getIndex() && m.getInstance() != node.key.getIndex())
                owned.add(nodeOf(connection, m.getInstance()));
        }
        if(owned.isEmpty())
            return new NodeLink(null, null, null, false);
        // The link takes the first two owned modules. With one owned module, min(1, 0) is 0, so
        // both ends are that module. With three owned modules, the third is left out.
        return new NodeLink(null, (NetworkNode) owned.get(0), (NetworkNode) owned.get(Math.min(1, owned.size() - 1)), node.isRing());
    }
}
