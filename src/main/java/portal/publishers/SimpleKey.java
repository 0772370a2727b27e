/*
 * A ColumnImpl column key, optionally named, with an editable flag.
 */
package portal.publishers;

public class SimpleKey extends ColumnImpl {

    public SimpleKey(boolean editable) {
        super(editable);
    }

    public SimpleKey(String name, boolean editable) {
        super(name, editable);
    }
}
