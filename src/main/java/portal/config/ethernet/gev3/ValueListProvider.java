/*
 * Collects the OPTION_VALUE integers of every table row into a sorted list of options with no
 * duplicates.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import portal.publishers.DataTable;
import portal.publishers.OptionProvider;
import portal.publishers.ValueSource;

import unnamed.IntegerValues;

import syviza.definition.ObjectDefinitions;

/** Provides the sorted (ascending) distinct values of a column over all rows
 * of the table. */
final class ValueListProvider implements OptionProvider {

    private DataTable table;

    ValueListProvider(DataTable table) {
        this.table = table;
    }

    public final Object getOptions(ValueSource[] sources) {
        // The TreeSet both drops repeated values and sorts them in ascending order, and each call
        // returns a new list copied from it.
        Set values = new TreeSet();
        for (int i = 0; i < this.table.getRowCount(); i++)
            values.add(IntegerValues.of(TableValues.getInt(ObjectDefinitions.OPTION_VALUE, i, this.table)));
        return new ArrayList(values);
    }

}
