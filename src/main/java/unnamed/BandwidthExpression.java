/*
 * A read-only expression that builds a bandwidth label from a rate table and a numeric multiplier:
 * the table's rate for the multiplier, then " Mbps (", the multiplier and "x)".
 */
package unnamed;

import portal.publishers.Expression;
import portal.publishers.Operand;
import portal.publishers.ValueSource;
import wmt.common.framework.RateTable;

public final class BandwidthExpression implements Expression {
    private final ValueSource multiplier;
    private final ValueSource bandwidthTable;
    
    public BandwidthExpression(ValueSource multiplier, ValueSource bandwidthTable) {
        this.multiplier = multiplier;
        this.bandwidthTable = bandwidthTable;
    }
    
    public final Operand[] getOperands() {
        return new Operand[] { multiplier, bandwidthTable };
    }
    
    /**
     * Inverse is unsupported, so the label cannot be written back into its operands.
     */
    public final void inverse(Object value) {
        throw new UnsupportedOperationException();
    }
    
    /**
     * The multiplier is read twice: once as an int to look up the rate, and once through string
     * concatenation for the suffix.
     */
    public final Object operate() {
        return (((RateTable) bandwidthTable.getValue()).rateFor(((NumericValue) multiplier.getValue()).intValue())
                +" Mbps ("+multiplier.getValue()+"x)");
    }
}
