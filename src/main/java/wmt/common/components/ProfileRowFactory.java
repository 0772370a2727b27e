/*
 * Builds a ProfileBounds from one row of a PublishedTable, taking three doubles from the
 * definitions at indexes 11, 12 and 13 and adding the fixed values -100.0 and -20.0. Two flags are
 * read from indexes 1 and 2 and inverted, so a true cell gives false. definitions needs at least
 * 14 entries.
 */
package wmt.common.components;

import portal.publishers.PublishedTable;

import unnamed.NumericValue;

import syviza.definition.ObjectDefinition;

final class ProfileRowFactory implements RowFactory {
    public final RangeBounds buildRow(PublishedTable data, int row,
                                   ObjectDefinition[] definitions) {
        double upper = ((NumericValue) data.getValue(row, definitions[11]))
                .doubleValue();
        double lower = ((NumericValue) data.getValue(row, definitions[12]))
                .doubleValue();
        double threshold = ((NumericValue) data.getValue(row, definitions[13]))
                .doubleValue();
        boolean lowIsGood = !((Boolean) data.getValue(row, definitions[1]))
                .booleanValue();
        boolean highIsGood = !((Boolean) data.getValue(row, definitions[2]))
                .booleanValue();
        return new ProfileBounds(upper, lower, threshold, -100.0, -20.0,
                lowIsGood, highIsGood);
    }
}
