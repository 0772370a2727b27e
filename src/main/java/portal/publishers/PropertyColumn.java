/*
 * Reads one computed value from a record; writes go through the record set.
 */
package portal.publishers;

public interface PropertyColumn {
    Object read(Row record);

    void write(RecordSet records, int row, Object value);
}
