package unnamed;

import wmt.common.framework.ContextId;

/**
 * A module and the chain of modules it reaches the device through: itself first, then its owners.
 */
public final class ContextChain {
    private final ContextId context;
    private final ContextChain chain[];

    public ContextChain(ContextId context, ContextChain chain[]) {
        this.context = context;
        this.chain = chain;
    }

    public final ContextId getContext() {
        return context;
    }

    public final ContextChain[] getChain() {
        return chain;
    }
}
