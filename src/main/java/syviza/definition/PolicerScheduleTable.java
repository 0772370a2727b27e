/*
 * Describes the policer schedule table through its accessors: instance() returns a Scalar, and ten
 * Column accessors each carry a ConfigTableColumn constant through ColumnId. The constants' names
 * match the ceConfigPolicer definitions in ObjectDefinitions, four of which carry enum
 * descriptors.
 */
package syviza.definition;

import portal.publishers.Column;
import portal.publishers.ColumnId;
import portal.publishers.Scalar;
import portal.publishers.Table;
import portal.publishers.TableColumns;

/**
 * Policer accessors bind to ConfigTableColumn indexes 26 to 35, in declaration order.
 */
public interface PolicerScheduleTable extends TableColumns, Table {
    /**
     * The only accessor without a ColumnId and the only one that returns a Scalar rather than a
     * Column.
     */
    public abstract Scalar instance();
 
    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_SCHEME)
    public abstract Column scheme();

    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_COLOR_MODE)
    public abstract Column colorMode();

    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_TBCIR)
    public abstract Column tbcir();

    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_TBCBS)
    public abstract Column tbcbs();

    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_TBEBS)
    public abstract Column tbebs();

    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_TBPIR)
    public abstract Column tbpir();

    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_TBPBS)
    public abstract Column tbpbs();

    /**
     * The method names split as yellowCmd and redCommand, and the ColumnId constants use the same
     * split, YELLOW_CMD and RED_COMMAND.
     */
    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_YELLOW_CMD)
    public abstract Column yellowCmd();
    
    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_RED_COMMAND)
    public abstract Column redCommand();

    @ColumnId(ConfigTableColumn.CE_CONFIG_POLICER_REMARK_QOS)
    public abstract Column remarkQos();
}
