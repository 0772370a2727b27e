package wmt.common.framework;

import unnamed.OperationBatch;

/** Where an operation's batches go: the target that they act on, which sends each batch. */
public interface OperationContext {

    Object getTarget();

    void send(OperationBatch batch);
}
