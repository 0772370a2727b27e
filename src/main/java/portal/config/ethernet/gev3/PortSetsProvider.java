/*
 * Offers sets of integers as choices for a column of a DataTable, collecting the sets in a TreeSet
 * ordered by SetComparator.
 */
package portal.config.ethernet.gev3;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

import portal.publishers.DataTable;
import portal.publishers.OptionProvider;
import portal.publishers.ValueSource;

import unnamed.IntegerValues;
import unnamed.SetComparator;

import syviza.definition.ObjectDefinition;

/** Provides as options an empty set plus one single-value set for the
 * column value of each row of the table. */
final class PortSetsProvider implements OptionProvider {

    private DataTable table;
    private ObjectDefinition column;

    PortSetsProvider(DataTable table, ObjectDefinition column) {
        this.table = table;
        this.column = column;
    }

    public final Object getOptions(ValueSource[] sources) {
        // The TreeSet drops any set that SetComparator finds equal to one already present, so rows
        // that share a value give a single option.
        Set sets = new TreeSet(new SetComparator());
        sets.add(new TreeSet());
        for (int i = 0; i < this.table.getRowCount(); i++) {
            Set set = new TreeSet();
            // TableValues.getInt reads the column value of row i, which IntegerValues.of then
            // wraps.
            set.add(IntegerValues.of(TableValues.getInt(this.column, i, this.table)));
            sets.add(set);
        }
        return new ArrayList(sets);
    }

}
