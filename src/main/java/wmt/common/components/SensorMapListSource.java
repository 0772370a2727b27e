/*
 * Reads and writes cells of a sensor list by row and column, and gives the sensor shown in a row.
 */
package wmt.common.components;

import wmt.common.sensormodels.Sensor;

interface SensorMapListSource {

    Object getValueAt(int row, int column);

    void setValueAt(Object value, int row, int column);

    Sensor getSensor(int row);
}
