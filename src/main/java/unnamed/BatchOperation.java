package unnamed;

import wmt.common.framework.OperationContext;
import wmt.common.framework.OperationListener;

/**
 * An operation sent in batches: start fills the first batch, next each one after the one before
 * was sent, until the operation completes.
 */
public abstract class BatchOperation {
    private final String name;
    private final OperationContext context;
    private final OperationListener listener;
    private boolean completed;

    protected BatchOperation(String name, OperationContext context, OperationListener listener) {
        this.name = name;
        this.context = context;
        this.listener = listener;
    }

    protected abstract boolean isCancelable();

    protected abstract void start(OperationBatch batch);

    protected abstract void next(OperationBatch batch);

    protected final Object getTarget() {
        return context.getTarget();
    }

    protected final void complete() {
        completed = true;
        listener.operationCompleted(name);
    }

    /** Sends the batches until the operation completes. */
    public final void run() {
        OperationBatch batch = new OperationBatch();
        start(batch);
        while(!completed) {
            context.send(batch);
            batch = new OperationBatch();
            next(batch);
        }
    }
}
