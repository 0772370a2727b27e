package wmt.common.components;

import unnamed.Connection;

import wmt.common.framework.Key;
import wmt.common.sensormodels.SensorModels;

import syviza.definition.ObjectDefinition;

/** The low and high limits of the sensors that a list model holds, a row each; writes reach the device. */
final class ControllableModel {
    static final ObjectDefinition LIMITS[] = { SensorModels.LOW_LIMIT.definition, SensorModels.HIGH_LIMIT.definition };
    final SensorMapListModel model;
    private final Connection connection;

    ControllableModel(Connection connection, SensorMapListModel model) {
        this.connection = connection;
        this.model = model;
    }

    private Connection at(int row) {
        return connection.forKey((Key) model.getSensor(row).getKey());
    }

    final Object getValueAt(int row, int column) {
        return at(row).getAttribute(LIMITS[column]);
    }

    final void setValueAt(Object value, int row, int column) {
        at(row).getDefinition(LIMITS[column]).set(value);
    }
}
