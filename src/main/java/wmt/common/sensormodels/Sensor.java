/*
 * Reads a sensor's fields from one row of the device's sensor table, each column named by one of
 * the definitions in COLUMNS. The getters read the row on every call rather than keeping values.
 */
package wmt.common.sensormodels;

import portal.publishers.Row;

import wmt.common.framework.Key;

import syviza.definition.ObjectDefinition;

/** A sensor of the device, as its row of the device's sensor table gives it. Its key is its instance. */
public final class Sensor extends SensorModel {
    public static final ObjectDefinition NAME = define("NAME");
    public static final ObjectDefinition LOCATION = define("LOCATION");
    public static final ObjectDefinition STATUS = define("STATUS");
    public static final ObjectDefinition POSITION = define("POSITION");
    public static final ObjectDefinition GROUP = define("GROUP");
    public static final ObjectDefinition ACTIVE = define("ACTIVE");
    public static final ObjectDefinition CONFIGURABLE = define("CONFIGURABLE");
    public static final ObjectDefinition CONTEXT = define("CONTEXT");
    public static final ObjectDefinition COLUMNS[] = { NAME, LOCATION, STATUS, POSITION, GROUP, ACTIVE, CONFIGURABLE, CONTEXT };
    private final Row row;

    public Sensor(Row row) {
        // The definition passed up is STATUS, but getKey is overridden, so filters see the row key
        // instead.
        super(STATUS);
        this.row = row;
    }

    private static ObjectDefinition define(String name) {
        return new ObjectDefinition("Sensor." + name, true, (byte) 2, 4, null, true, name);
    }

    public final Object getKey() {
        return row.key();
    }

    public final int getId() {
        // The row key must be a Key; its index is the id.
        return ((Key) row.key()).getIndex();
    }

    public final String getName() {
        // String.valueOf turns a missing value into the text "null" rather than throwing; location
        // and group do the same.
        return String.valueOf(row.get(NAME));
    }

    public final String getLocation() {
        return String.valueOf(row.get(LOCATION));
    }

    public final Comparable getStatus() {
        return (Comparable) row.get(STATUS);
    }

    public final int getPosition() {
        // Throws NullPointerException when the row has no position, and ClassCastException when
        // the value is not a Number.
        return ((Number) row.get(POSITION)).intValue();
    }

    public final SensorGroup getGroup() {
        // A new group on each call; SensorGroup compares by name, so groups with the same name are
        // equal.
        return new SensorGroup(String.valueOf(row.get(GROUP)));
    }

    public final boolean isActive() {
        // Only Boolean.TRUE counts; null or any other value means inactive.
        return Boolean.TRUE.equals(row.get(ACTIVE));
    }

    public final Boolean isConfigurable() {
        // Never null: a missing value gives Boolean.FALSE.
        return Boolean.valueOf(Boolean.TRUE.equals(row.get(CONFIGURABLE)));
    }

    public final Object getContext() {
        return row.get(CONTEXT);
    }

    public final String toString() {
        return getName();
    }
}
