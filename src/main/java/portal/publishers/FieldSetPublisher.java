package portal.publishers;

import wmt.common.framework.Key;

/**
 * The fields of the device's rows, by instance, following the device.
 */
public final class FieldSetPublisher extends DerivedTable {

    public FieldSetPublisher(TablePublisher fields) {
        super(fields);
    }

    final int rowOf(int instance) {
        for(int row = 0; row < getRowCount(); row++) {
            if(new Key(instance).equals(getRow(row).key()))
                return row;
        }
        return -1;
    }
}
