package unnamed;

import wmt.common.framework.ContextId;

/** Told when the device's modules are added, removed or changed. */
public interface ModuleChangeListener {

    void moduleAdded(ContextId newModule, ContextId oldModule, ContextId parentModule, ContextId contextModule);

    void moduleRemoved(ContextId deletedModule, ContextId updatedModule, ContextId remainingModule);
}
