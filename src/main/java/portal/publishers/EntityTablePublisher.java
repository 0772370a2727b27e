package portal.publishers;

/**
 * A table of entities of the device:
 */
public class EntityTablePublisher extends DerivedTable {

    public EntityTablePublisher(TablePublisher rows, TablePublisher ids) {
        super(new Object[] { rows, ids }, null, true);
    }
}
