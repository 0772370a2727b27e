package portal.publishers;

/** The texts of its inputs joined by spaces. */
public final class CompositeEvaluator implements Evaluator {

    public final Object evaluate(Publisher inputs[]) {
        StringBuffer text = new StringBuffer();
        for(int i = 0; i < inputs.length; i++)
            text.append(i == 0 ? "" : " ").append(inputs[i].getValue());
        return text.toString();
    }
}
