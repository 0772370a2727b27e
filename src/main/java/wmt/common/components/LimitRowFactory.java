/*
 * Builds a LimitBounds from one row of a PublishedTable, taking three doubles from the definitions
 * at indexes 14, 15 and 16. It also reads two flags from indexes 1 and 2 and inverts them, so a
 * true cell gives false. definitions needs at least 17 entries, and a cell of another type fails
 * the cast.
 */
package wmt.common.components;

import portal.publishers.PublishedTable;

import unnamed.NumericValue;

import syviza.definition.ObjectDefinition;

final class LimitRowFactory implements RowFactory {
    public final RangeBounds buildRow(PublishedTable data, int row,
                                   ObjectDefinition[] definitions) {
        double buyLower = ((NumericValue) data.getValue(row, definitions[14]))
                .doubleValue();
        double buyUpper = ((NumericValue) data.getValue(row, definitions[15]))
                .doubleValue();
        double sellThreshold = ((NumericValue) data.getValue(row, definitions[16]))
                .doubleValue();
        boolean low = !((Boolean) data.getValue(row, definitions[1]))
                .booleanValue();
        boolean high = !((Boolean) data.getValue(row, definitions[2]))
                .booleanValue();
        return new LimitBounds(buyLower, buyUpper, sellThreshold, low, high);
    }
}
