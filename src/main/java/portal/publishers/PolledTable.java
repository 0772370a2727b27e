package portal.publishers;

/**
 * A device table that is read again as the device changes.
 */
public class PolledTable extends DerivedTable {

    public PolledTable(Object table) {
        super(table);
    }
}
