package wmt.common.framework;

import unnamed.NumericValue;

/**
 * The rate, in Mbps, that a multiple of a circuit's unit carries.
 */
public interface RateTable {

    NumericValue rateFor(int multiplier);
}
