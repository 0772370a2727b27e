/*
 * Batch operation that sends one step per index from its StepHandler: start fetches the indices
 * and sends the first, each next sends the following one, and once the indices run out the
 * operation completes. It cannot be cancelled.
 */
package unnamed;

import wmt.common.framework.OperationContext;
import wmt.common.framework.OperationListener;

public final class IteratingOperation extends BatchOperation
{
    private final StepHandler handler;
    private Integer[] keys;
    /**
     * One-based: position n sends keys[n - 1]. With two keys, start sends keys[0], next sends
     * keys[1], and the following call completes.
     */
    private int position;
    
    public IteratingOperation(final String s, final OperationContext context, final OperationListener listener, final StepHandler handler) {
        super(s, context, listener);
        ObjectChecks.checkNotNull(handler);
        this.handler = handler;
    }
    
    @Override
    protected final boolean isCancelable() {
        return false;
    }
    
    @Override
    protected final void start(final OperationBatch operationBatch) {
        // A null result completes the operation at once.
        this.keys = this.handler.getIndices();
        this.position = 1;
        this.sendCurrent(operationBatch);
    }
    
    @Override
    protected final void next(final OperationBatch operationBatch) {
        ++this.position;
        this.sendCurrent(operationBatch);
    }
    
    // sends the step for the current key, or completes once all keys are done
    private void sendCurrent(final OperationBatch operationBatch) {
        if (this.keys != null && this.position <= this.keys.length) {
            this.handler.addStep(operationBatch, this.keys[this.position - 1], this.getTarget());
        }
        else {
            this.complete();
        }
    }
}
