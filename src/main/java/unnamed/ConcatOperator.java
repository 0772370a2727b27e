/*
 * An operation that joins its operands' values into one string with single spaces between them.
 * inverse does nothing, so a value written to it is not passed back to the operands.
 */
package unnamed;

import portal.publishers.Operand;
import portal.publishers.Operation;
import portal.publishers.Publisher;

/** The values of its operands joined by spaces. */
public final class ConcatOperator implements Operation {
    private final Publisher operands[];

    public ConcatOperator(Publisher operands[]) {
        this.operands = operands;
    }

    public final Operand[] getOperands() {
        return operands;
    }

    public final Object operate() {
        StringBuffer sb = new StringBuffer();
        for(int i = 0; i < operands.length; i++)
            sb.append(i == 0 ? "" : " ").append(operands[i].getValue());
        return sb.toString();
    }

    public final void inverse(Object value) {
    }
}
