package unnamed;

import java.util.Map;

import portal.publishers.Expression;
import portal.publishers.Operand;
import portal.publishers.Publisher;

import wmt.common.framework.ContextId;

/**
 * The channels that a group of links takes on its module: count links of rate channels each, no
 * more than the module's synchronous channels (none on a module without them).
 */
final class ChannelSizeExpression implements Expression {
    private final Publisher sizes, rate, count, type;

    ChannelSizeExpression(Publisher sizes, Publisher rate, Publisher count, Publisher type) {
        this.sizes = sizes;
        this.rate = rate;
        this.count = count;
        this.type = type;
    }

    public final Operand[] getOperands() {
        return new Operand[] { sizes, rate, count, type };
    }

    public final Object operate() {
        NumericValue size = (NumericValue) ((Map) sizes.getValue()).get(ContextId.of(((NumericValue) type.getValue()).intValue()));
        int wanted = ((NumericValue) rate.getValue()).intValue() * ((NumericValue) count.getValue()).intValue();
        return new NumericValue(size == null ? 0 : Math.min(wanted, size.intValue()));
    }

    public final void inverse(Object value) {
        throw new UnsupportedOperationException();
    }
}
