/*
 * A NumericField subclass whose constructor only hands its value to the parent.
 */
package portal.diagnostics.ethernet;

import portal.publishers.NumericField;

import unnamed.NumericValue;

public class AggregationPath extends NumericField {
    public AggregationPath(NumericValue numericValue) {
        super(numericValue);
    }
}
