/*
 * Presents the numeric PORT_GROUP value as a sorted set of one module range, and writes such a set
 * back as a number.
 */
package portal.config.ethernet.gev3;

import java.util.Arrays;
import java.util.SortedSet;
import java.util.TreeSet;

import portal.config.circuits.ModuleRange;
import portal.publishers.ColumnConverter;
import portal.publishers.Row;

import unnamed.NumericValue;

import syviza.definition.Attributes;

/** Converts between a port's set of modules and its numeric group value */
final class MinValueConverter implements ColumnConverter {
    public boolean applyValue(Row row, Object value) {
        SortedSet minValues = (SortedSet) value;
        // An empty set writes 0; otherwise only the minimum of the first range is kept. So
        // {ModuleRange(4)} writes 4, which reads back as {ModuleRange(4)}.
        return !row.set(Attributes.PORT_GROUP, 
                minValues.isEmpty() ? NumericValue.ZERO : new NumericValue(((ModuleRange) minValues.first())
                        .getMin())).equals(row); 
    }

    public Object readValue(Row row) {
        return new TreeSet(Arrays.asList(new ModuleRange[] {new ModuleRange(((NumericValue) 
        row.get(Attributes.PORT_GROUP)).intValue())}));
    }

}
