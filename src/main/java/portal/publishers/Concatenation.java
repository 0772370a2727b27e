/*
 * Joins the string forms of the inputs' values with no separator; a null value appends "null".
 */
package portal.publishers;

/** The texts of its inputs joined. */
public final class Concatenation implements Evaluator {

    public final Object evaluate(Publisher inputs[]) {
        StringBuffer text = new StringBuffer();
        for(int i = 0; i < inputs.length; i++)
            text.append(inputs[i].getValue());
        return text.toString();
    }
}
