package portal.publishers;

import unnamed.ChangeHandler;

/**
 * A value worked out by a function from its inputs, again whenever one of them changes. It has no
 * value while an input that publishes has none. The function is a ValueFunction,
 * PublisherFunction, Computation, Function, Operation, Evaluator or Calculation; an Operation also
 * takes writes back.
 */
public class DerivedPublisher extends ValueHolder implements ChangeHandler {
    private final Object function;
    private final Operand inputs[];

    public DerivedPublisher(Object function, Operand... inputs) {
        this.function = function;
        this.inputs = inputs;
        for(int i = 0; i < inputs.length; i++) {
            if(inputs[i] instanceof Publisher)
                ((Publisher) inputs[i]).addListener(this);
        }
        run();
    }

    /** The evaluator's value over the inputs. */
    public DerivedPublisher(Publisher inputs[], Evaluator evaluator) {
        this(evaluator, (Operand[]) inputs);
    }

    public DerivedPublisher(Publisher input, Evaluator evaluator) {
        this(evaluator, input);
    }

    /** The operator's value over the left and right inputs. */
    public DerivedPublisher(Publisher left, Evaluator operator, Publisher right) {
        this(operator, left, right);
    }

    public final Operand[] getInputs() {
        return inputs;
    }

    /**
     * Works the value out again.
     */
    public void run() {
        for(int i = 0; i < inputs.length; i++) {
            if(inputs[i] instanceof Publisher && !((Publisher) inputs[i]).hasValue()) {
                setValue(null);
                return;
            }
        }
        setValue(compute());
    }

    protected Object compute() {
        Publisher publishers[] = new Publisher[inputs.length];
        for(int i = 0; i < inputs.length; i++)
            publishers[i] = inputs[i] instanceof Publisher ? (Publisher) inputs[i] : null;
        if(function instanceof ValueFunction)
            return ((ValueFunction) function).compute(publishers);
        if(function instanceof PublisherFunction)
            return ((PublisherFunction) function).compute(publishers);
        if(function instanceof Computation)
            return ((Computation) function).compute(publishers);
        if(function instanceof Function) {
            Source sources[] = new Source[inputs.length];
            for(int i = 0; i < inputs.length; i++)
                sources[i] = (Source) inputs[i];
            return ((Function) function).apply(sources);
        }
        if(function instanceof Operation)
            return ((Operation) function).operate();
        if(function instanceof Evaluator)
            return ((Evaluator) function).evaluate(publishers);
        if(function instanceof Calculation) {
            ValuePublisher values[] = new ValuePublisher[inputs.length];
            for(int i = 0; i < inputs.length; i++)
                values[i] = inputs[i] instanceof ValuePublisher ? (ValuePublisher) inputs[i] : null;
            return ((Calculation) function).evaluate(values);
        }
        throw new IllegalStateException("Not a function: " + function);
    }

    /**
     * Writes the value back through the operation.
     */
    public void set(Object value) {
        if(!(function instanceof Operation))
            throw new UnsupportedOperationException("A derived value takes no writes");
        ((Operation) function).inverse(value);
        run();
    }
}
