package portal.publishers;

import syviza.definition.ObjectDefinition;

/** A table that the device publishes, read cell by cell. */
public interface PublishedTable extends Table {

    default Object getValue(int row, ObjectDefinition column) {
        return get(row, column);
    }
}
