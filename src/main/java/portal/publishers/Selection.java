package portal.publishers;

/** The device's rows over the selected objects. */
public class Selection extends DerivedTable {

    public Selection(Object table) {
        super(table);
    }
}
