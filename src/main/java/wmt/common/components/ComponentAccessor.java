package wmt.common.components;

import unnamed.DataSet;

import wmt.common.framework.Framework;

/**
 * Gives a child component access to the data of a shared source.
 */
public class ComponentAccessor {
    /**
     * Getters keep no copies; each call reads the shared source's base or extended data anew.
     */
    final ComponentSource source;

    public Framework getFramework() {
        return source.framework;
    }

    /**
     * Primary, secondary and tertiary come from the base part; alternate, latest and history from
     * the extended part.
     */
    public DataSet getPrimaryData() {
        return source.base.primary();
    }

    public DataSet getSecondaryData() {
        return source.base.secondary();
    }

    public DataSet getTertiaryData() {
        return source.base.tertiary();
    }

    public DataSet getAlternateData() {
        return source.extended.alternate();
    }

    public DataSet getLatestData() {
        return source.extended.latest();
    }

    public DataSet getHistoryData() {
        return source.extended.history();
    }

    /**
     * Creates an instance of {@link ComponentAccessor}.
     * 
     * @param source the shared data
     */
    ComponentAccessor(ComponentSource source) {
        this.source = source;
    }
}
