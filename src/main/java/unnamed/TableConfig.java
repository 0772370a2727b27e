package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableCellRenderer;

import portal.config.circuits.CircuitRows;

/**
 * The columns of a ports table: each a title and the field it shows, and how ports are drawn.
 */
public final class TableConfig {
    final List titles = new ArrayList();
    final List fields = new ArrayList();
    TableCellRenderer renderer;

    private TableConfig add(MessageKey title, Object field) {
        titles.add(title.format());
        fields.add(field);
        return this;
    }

    public final TableConfig standard() {
        return add(Messages.PORT_HEADER, CircuitRows.PORT).add(Messages.CAPACITY_HEADER, CircuitRows.CAPACITY).add(Messages.USED_HEADER, CircuitRows.USED);
    }

    public final TableConfig auxiliary() {
        return add(Messages.STATUS_HEADER, syviza.definition.Parameters.ACTIVE);
    }

    public final TableConfig with(TableCellRenderer renderer) {
        this.renderer = renderer;
        return this;
    }
}
