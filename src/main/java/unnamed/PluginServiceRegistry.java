/*
 * Holds one ServiceContext per module key. contextFor creates a context on first request and
 * returns the same one afterwards, while getService only reads and never creates.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import wmt.common.framework.ContextKey;
import wmt.common.framework.ManagedService;
import wmt.common.framework.ServiceContext;

/**
 * The services of the device's modules, each in the service context of its module.
 */
public final class PluginServiceRegistry {
    private final Connection root;
    private final Map contexts = new HashMap();

    public PluginServiceRegistry(Connection root) {
        this.root = root;
    }

    public final Connection getRootId() {
        return root;
    }

    /**
     * The first call for a module stores a new ServiceContext; later calls return that same
     * instance.
     */
    public final ServiceContext contextFor(ContextKey module) {
        ServiceContext context = (ServiceContext) contexts.get(module);
        if(context == null)
            contexts.put(module, context = new ServiceContext());
        return context;
    }

    /**
     * Throws IllegalArgumentException when the module has no context yet or its context holds no
     * service.
     */
    public final ManagedService getService(ContextKey module) {
        ServiceContext context = (ServiceContext) contexts.get(module);
        if(context == null || context.getService() == null)
            throw new IllegalArgumentException("No service for " + module);
        return context.getService();
    }
}
