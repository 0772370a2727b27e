package unnamed;

import javax.swing.table.AbstractTableModel;

/**
 * The tributaries of a card's current type as a table: number, name, (with the mapping, the bus
 * tributary), enabled and kind. Edits of the name and enabled reach the card; the kind is set
 * through the circuit's kind choice (TableSync).
 */
public final class TributaryTable extends AbstractTableModel {
    private final TributaryModel model;
    private final boolean mapping;

    public TributaryTable(TributaryModel model, boolean mapping) {
        this.model = model;
        this.mapping = mapping;
        model.addListener(this::fireTableDataChanged);
    }

    private int field(int column) {
        return mapping || column < 2 ? column : column + 1;
    }

    public final int getRowCount() {
        return model.isModelValid() ? model.tributaryCount() : 0;
    }

    public final int getColumnCount() {
        return mapping ? 5 : 4;
    }

    public final String getColumnName(int column) {
        MessageKey names[] = { Messages.TRIBUTARY, Messages.NAME_HEADER, Messages.BUS_TRIB_TYPE_LABEL, Messages.ENABLED_COLUMN, Messages.TYPE_HEADER };
        return names[field(column)].format();
    }

    public final Class getColumnClass(int column) {
        return field(column) == 3 ? Boolean.class : Object.class;
    }

    public final boolean isCellEditable(int row, int column) {
        return field(column) == 1 || field(column) == 3;
    }

    public final Object getValueAt(int row, int column) {
        switch(field(column)) {
        case 0: return IntBoxing.box(row + 1);
        case 1: return model.nameAt(row);
        case 2: return IntBoxing.box(model.capacityAt(row));
        case 3: return Booleans.valueOf(model.enabledAt(row));
        default: return model.typeAt(row);
        }
    }

    public final void setValueAt(Object value, int row, int column) {
        if(field(column) == 1)
            model.setUsageAt(row, String.valueOf(value));
        else
            model.setEnabledAt(row, Boolean.TRUE.equals(value));
    }
}
