package portal.publishers;

/**
 * The combination of the inputs' values. A value written to it is written to every input.
 */
public class CombinedValue extends DerivedPublisher {

    public CombinedValue(final Combination combination, final Publisher inputs[]) {
        super((ValueFunction) values -> {
            Object all[] = new Object[values.length];
            for(int i = 0; i < values.length; i++)
                all[i] = values[i].getValue();
            return combination.combine(all);
        }, (Operand[]) inputs);
    }

    public void set(Object value) {
        Operand inputs[] = getInputs();
        for(int i = 0; i < inputs.length; i++)
            ((Publisher) inputs[i]).set(value);
    }
}
