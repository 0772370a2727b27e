/*
 * Service model over a one-column table of series values from the connection; it tells its
 * listeners on each table change.
 */
package unnamed;

import portal.publishers.TablePublisher;

import wmt.common.framework.AbstractServiceModel;
import wmt.common.framework.ServiceContext;

import syviza.definition.ObjectDefinition;

public final class SeriesModel extends AbstractServiceModel {
    public static final ObjectDefinition SERIES = new ObjectDefinition("SeriesModel.SERIES", true, (byte) 2, 4, null, true, "SERIES");
    private final TablePublisher table;

    public SeriesModel(ServiceContext context, Connection connection) {
        super(context);
        table = connection.getTable(new ObjectDefinition[] { SERIES });
        table.addListener(() -> notifyModelChangeListeners());
    }

    /**
     * A row at or past the row count gives null instead of a read, e.g. row 3 of a 3-row table.
     */
    public final Object getSeries(int row) {
        return row < table.getRowCount() ? table.get(row, SERIES) : null;
    }
}
