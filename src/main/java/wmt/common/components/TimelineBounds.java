package wmt.common.components;

import wmt.common.framework.FrameworkItem;
import wmt.common.framework.Moment;

/**
 * Identifies the points in time that mark the ends of the timeline.
 */
public interface TimelineBounds extends FrameworkItem {
    /**
     * Returns the time marking the first point in the time axis.
     */
    public Moment getStart();

    /**
     * Indicates whether the timeline is valid.
     */
    public boolean isValid();

    /**
     * Returns the time marking the last point in the time axis.
     */
    public Moment getEnd();

    /**
     * Returns the first index of the timeline.
     */
    public int getFirstIndex();

    /**
     * Returns the last index of the timeline.
     */
    public int getLastIndex();
}
