package syviza.definition;

import portal.publishers.ColumnId;
import portal.publishers.Scalar;
import portal.publishers.Table;
import portal.publishers.TableColumns;

public interface CePortType extends TableColumns, Table {
    public abstract Scalar instance();
    /**
     * Exposed as a Scalar, unlike the port accessors in CePortConfigMib, which are Columns.
     */
    @ColumnId(ConfigTableColumn.ETH_CONFIG_PORT_TYPE)
    public abstract Scalar type();

}
