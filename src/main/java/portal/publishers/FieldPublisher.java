package portal.publishers;

/**
 * Publishes one field of a record, following the record.
 */
public final class FieldPublisher extends DerivedPublisher {

    public FieldPublisher(final RecordPublisher record, final Object field) {
        super((ValueFunction) inputs -> record.getField(field), record);
    }

    /** The field of a port's row in a field set; a value set here reaches the device. */
    public FieldPublisher(final FieldSetPublisher set, final Object port, final Object field) {
        super(new Operation() {
            public Operand[] getOperands() {
                return new Operand[] { set };
            }

            public Object operate() {
                int row = set.rowOf(((Number) port).intValue());
                return row < 0 ? null : set.get(row, field);
            }

            public void inverse(Object value) {
                int row = set.rowOf(((Number) port).intValue());
                if (row >= 0) {
                    set.set(row, field, value);
                }
            }
        }, set);
    }
}
