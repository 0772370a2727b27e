package portal.config.circuits;

import java.util.Arrays;
import java.util.List;

import portal.publishers.Operand;
import portal.publishers.ReversibleOperator;

/**
 * An operator which wraps a reverse operator and presents a List value as input.
 */
final class SingleToListOperator implements ReversibleOperator
{
    /**
     * The operator that we delegate to.
     */
    private ReversibleOperator delegate;

    /**
     * An operator which takes a single operand and represents a scalar result as a list of options.
     *
     * @param publisher the publisher which would use this operator.
     * @param delegate the operator used to define connections.
     */
    SingleToListOperator(ToListPublisher publisher, ReversibleOperator delegate)
    {
        this.delegate = delegate;
    }

    /**
     * The delegate's operands are exposed unchanged, so this operator depends on exactly the same
     * inputs.
     */
    public final Operand[] getOperands()
    {
        return delegate.getOperands();
    }

    public final void inverse(Object object)
    {
        // Only the first list element is passed back. The list must not be empty, and any further
        // elements are ignored.
        delegate.inverse(((List) object).get(0));
    }

    public final Object operate()
    {
        // The result is a fixed-size list with one element; adding to it or removing from it
        // throws.
        return Arrays.asList(((ConnectionOptions) delegate.operate()));
    }
}
