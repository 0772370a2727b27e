/*
 * Maps the columns of a configuration table onto an interface that extends both TableColumns and
 * Table. Each of the twelve Column accessors is tied by @ColumnId to a ConfigTableColumn constant,
 * so the binding comes from the annotation, not from the method name or its position. ETH_ and CE_
 * constants are mixed in one interface.
 */
package syviza.definition;

import portal.publishers.Column;
import portal.publishers.ColumnId;
import portal.publishers.Scalar;
import portal.publishers.Table;
import portal.publishers.TableColumns;

public interface CePortConfigMib extends TableColumns, Table {
    public abstract Scalar instance();
    @ColumnId(ConfigTableColumn.ETH_CONFIG_PORT_MODE)
    public abstract Column mode();
    @ColumnId(ConfigTableColumn.ETH_CONFIG_PORT_NAME)
    public abstract Column name();
    @ColumnId(ConfigTableColumn.ETH_CONFIG_PORT_SPEED)
    public abstract Column speed();
    @ColumnId(ConfigTableColumn.ETH_CONFIG_PORT_DUPLEX)
    public abstract Column duplex();
    @ColumnId(ConfigTableColumn.CE_CONFIG_PORT_MASTER_SLAVE_MODE)
    public abstract Column masterSlaveMode();
    @ColumnId(ConfigTableColumn.CE_CONFIG_PORT_MAC_LEARNING)
    public abstract Column macLearning();
    @ColumnId(ConfigTableColumn.ETH_CONFIG_PORT_MAX_FRAME_SIZE)
    public abstract Column maxFrameSize();
    @ColumnId(ConfigTableColumn.ETH_CONFIG_PORT_FLOW_CONTROL)
    public abstract Column flowControl();
    @ColumnId(ConfigTableColumn.CE_CONFIG_PORT_CONNECTION_ID)
    public abstract Column connectionId();
    @ColumnId(ConfigTableColumn.CE_CONFIG_PORT_TC_MODE)
    public abstract Column tcMode();
    @ColumnId(ConfigTableColumn.CE_CONFIG_PORT_MAX_SET_CAPACITY)
    public abstract Column maxSetCapacity();
    /**
     * Accessor order here need not follow ConfigTableColumn indexes: mode binds to index 17,
     * policerEntry to 36.
     */
    @ColumnId(ConfigTableColumn.CE_CONFIG_PORT_POLICER_ENTRY)
    public abstract Column policerEntry();

}
