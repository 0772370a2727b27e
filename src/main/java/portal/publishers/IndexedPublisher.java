package portal.publishers;

import java.util.List;

/** A field of the row at an index of the source's rows; a value set is written to the table that holds it. */
public final class IndexedPublisher extends DerivedPublisher {
    private final int index;
    private final Object key;

    public IndexedPublisher(Publisher source, final int index, final Object key) {
        super((ValueFunction) in -> index < ((List) in[0].getValue()).size() ? ((Row) ((List) in[0].getValue()).get(index)).get(key) : null, source);
        this.index = index;
        this.key = key;
    }

    public final void set(Object value) {
        write(getInputs()[0], value);
    }

    private boolean write(Operand input, Object value) {
        if(input instanceof TablePublisher && index < ((TablePublisher) input).getRowCount() && ((TablePublisher) input).getRow(index).has(key)) {
            ((TablePublisher) input).set(index, key, value);
            return true;
        }
        Operand inputs[] = input instanceof DerivedPublisher ? ((DerivedPublisher) input).getInputs() : new Operand[0];
        for(int i = 0; i < inputs.length; i++) {
            if(write(inputs[i], value))
                return true;
        }
        return false;
    }
}
