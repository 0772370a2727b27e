/*
 * Converts between rule rows of a table and ConditionalMapping entries using the two column keys.
 * toRow and toEntries walk in opposite directions, and createDefaultRow supplies the row for a new
 * rule.
 */
package portal.config.circuits;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.BasicColumnKey;
import portal.publishers.ColumnKey;
import portal.publishers.Row;
import portal.publishers.RowBuilder;
import portal.publishers.Table;

import unnamed.ExpressionParser;

/**
 * The fields of a rule row: its condition and its mapping.
 */
final class ConnectableRow {
    static final ColumnKey CONDITION = new BasicColumnKey(true);
    static final ColumnKey MAPPING = new BasicColumnKey(true);

    private ConnectableRow() {}

    static Row createDefaultRow() {
        // A new rule starts with no condition and with the mapping parsed from "i" against the
        // circuit symbols.
        return new Row(new RowBuilder().put(CONDITION, null).put(MAPPING, new ExpressionParser("i", CircuitConditions.createSymbolMap()).parseMapping()));
    }

    static Row toRow(ConditionalMapping rule) {
        return new Row(new RowBuilder().put(CONDITION, rule.getCondition()).put(MAPPING, rule.getMapping()));
    }

    static List toEntries(Table rows) {
        List entries = new ArrayList();
        for(int i = 0; i < rows.getRowCount(); i++)
            entries.add(new ConditionalMapping((unnamed.Condition) rows.get(i, CONDITION), (unnamed.ValueExpression) rows.get(i, MAPPING)));
        return entries;
    }
}
