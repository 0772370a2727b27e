/*
 * Reads and writes one value of an editable row.
 */
package portal.publishers;

public interface ValueBinding {

    boolean write(EditableRow row, Object value);

    Object read(EditableRow row);
}
