package portal.diagnostics.ethernet;

import portal.publishers.Converter;

import unnamed.Booleans;
import unnamed.NumericValue;

/**
 * Maps a numeric value to a boolean value that is true when the number is 1.
 */
final class IntToBooleanConverter implements Converter {

    IntToBooleanConverter(EthernetDiagnosticsPanel panel) {
    }

    /**
     * Only exactly 1 maps to true; 0, 2 and negative values all map to false. A null value throws.
     */
    public final Object convert(Object value) {
        NumericValue i = (NumericValue) value;
        return Booleans.valueOf(i.intValue() == 1);
    }

    public final Object reverse(Object value) {
        return null;
    }
}
