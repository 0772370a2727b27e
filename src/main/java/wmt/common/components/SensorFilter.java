/*
 * Decides whether a sensor model is accepted, and is also a model change source.
 */
package wmt.common.components;

import wmt.common.framework.ModelChangeSource;
import wmt.common.sensormodels.SensorModel;

public interface SensorFilter extends ModelChangeSource {

    boolean accepts(SensorModel sensor);
}
