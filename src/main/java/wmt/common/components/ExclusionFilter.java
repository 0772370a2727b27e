package wmt.common.components;

import unnamed.Criteria;

import wmt.common.framework.TimeStamp;
import wmt.common.sensormodels.SensorModel;

/**
 * A filter that rejects whatever its criteria match.
 */
public final class ExclusionFilter extends AbstractFilter implements SensorFilter {
    private final Criteria filter;

    /**
     * Creates a new {@code ExclusionFilter}.
     * 
     * @param className the name passed to the base filter
     * @param criteria the criteria whose matches are excluded
     */
    public ExclusionFilter(String className, Criteria criteria) {
        super(className);
        this.filter = criteria;
        follow(criteria);
    }

    /**
     * Checks whether the specified sensor passes the filter.
     * 
     * @param sensorModel the sensor to test
     * @return {@code true} if the criteria do not match it; {@code false} otherwise
     */
    public final boolean accepts(SensorModel sensorModel) {
        // Tests the sensor's key, not the model itself; a matching key rejects the sensor.
        return !filter.accepts(sensorModel.getKey());
    }

    /**
     * Returns {@code true} if the specified timestamp passes the filter.
     * 
     * @param timeStamp the timestamp under consideration
     * @return {@code true} if the criteria do not match the timestamp
     */
    public final boolean accepts(TimeStamp timeStamp) {
        // Inverts the criteria result; a null criteria passed to the constructor fails here with a
        // NullPointerException.
        return !filter.accepts(timeStamp);
    }
}
