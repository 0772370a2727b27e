/*
 * Column key that passes its name and editable flag to ColumnImpl.
 */
package portal.publishers;

public class NamedColumnKey extends ColumnImpl {

    public NamedColumnKey(String name, boolean editable) {
        super(name, editable);
    }
}
