/*
 * Cell accessor that reads and writes straight through to a SensorMapListSource. Only column 3 has
 * a per-row edit rule, taken from that row's sensor isConfigurable; every other column is
 * editable.
 */
package wmt.common.components;

import wmt.common.sensormodels.Sensor;

final class SelectableColumnAdapter implements CellAccessor {
    private SensorMapListSource source;

    private SelectableColumnAdapter(SensorMapListSource listSource, byte marker) {
        source = listSource;
    }

    public final Object getValue(int row, int column) {
        return source.getValueAt(row, column);
    }

    public final void setValue(Object value, int row, int column) {
        source.setValueAt(value, row, column);
    }

    public final boolean isEditable(int row, int column) {
        if (column == 3) {
            Sensor sensor = source.getSensor(row);
            return sensor.isConfigurable();
        }
        else return true;
    }

    SelectableColumnAdapter(SensorMapListSource listSource) {
        this(listSource, (byte) 0);
    }
}
