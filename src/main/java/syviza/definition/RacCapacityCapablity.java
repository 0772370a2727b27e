/*
 * Declares the columns of a table of capacity capability rows as an interface of Scalar accessors
 * that extends both TableColumns and Table. Thirteen accessors name their column through @ColumnId
 * with a ConfigTableColumn constant, so each binding follows the annotation rather than the method
 * name.
 */
package syviza.definition;

import portal.publishers.ColumnId;
import portal.publishers.Scalar;
import portal.publishers.Table;
import portal.publishers.TableColumns;

/**
 * Every accessor returns a Scalar, none a Column. Its bound ConfigTableColumn indexes are
 * scattered: 0 to 3, 9, 11 to 14, 38 to 40 and 43.
 */
public interface RacCapacityCapablity extends TableColumns, Table {
    public abstract Scalar instance();
    /**
     * Renaming a method here leaves its column unchanged; changing the constant in the annotation
     * binds the method to a different column.
     */
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_MODULATION)
    public abstract Scalar modulation();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_CAPACITY)
    public abstract Scalar capacity();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_AUX_CHAN_MAX)
    public abstract Scalar numOfAuxChanMax();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_BANDWIDTH)
    public abstract Scalar bandwidth();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_OBSOLETE)
    public abstract Scalar obsolete();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_NUM_OF_TRIB_CHAN_MAX)
    public abstract Scalar numOfTribChanMax();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_BIT_RATE)
    public abstract Scalar bitRate();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_TRIB_TYPE)
    public abstract Scalar tribType();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_UNUSED)
    public abstract Scalar unused();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_INFO)
    public abstract Scalar info();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_XPIC)
    public abstract Scalar xpic();
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_PAYLOAD_ENCRYPTION)
    public abstract Scalar payloadEncryption();
    /**
     * Binds to index 43, the last ConfigTableColumn entry.
     */
    @ColumnId(ConfigTableColumn.UNITY_RM_CONFIG_CAPABILITY_CUT_OFF_CAPACITY)
    public abstract Scalar cutOffCapacity();

}
