/*
 * Declares table columns as an interface that extends TableColumns and Table. Each of the six
 * Column accessors gets its column from the ConfigTableColumn constant in its @ColumnId, not from
 * method order.
 */
package syviza.definition;

import portal.publishers.Column;
import portal.publishers.ColumnId;
import portal.publishers.Scalar;
import portal.publishers.Table;
import portal.publishers.TableColumns;

/**
 * Event action accessors bind to ConfigTableColumn indexes 4 to 8 and 10. Index 9, between them,
 * belongs to a capability column.
 */
public interface EventActions extends TableColumns, Table {
    public abstract Scalar instance();
    @ColumnId(ConfigTableColumn.EVENT_ACTION_IDENTITY)
    public abstract Column identity();
    @ColumnId(ConfigTableColumn.EVENT_ACTION_DEFINITION)
    public abstract Column definition();
    @ColumnId(ConfigTableColumn.EVENT_ACTION_CONTEXT_NAME)
    public abstract Column contextName();
    @ColumnId(ConfigTableColumn.EVENT_ACTION_UNIT)
    public abstract Column unit();
    @ColumnId(ConfigTableColumn.EVENT_ACTION_SEVERITY_THRESHOLD)
    public abstract Column severityThreshold();
    @ColumnId(ConfigTableColumn.EVENT_ACTION_SEVERITY_THRESHOLD_LOGIC)
    public abstract Column severityThresholdLogic();

}
