package unnamed;

import java.util.Map;

/**
 * A number computed from named values, as the user wrote it.
 */
public interface ValueExpression {
    NumericValue evaluate(Map values);

    String getDisplayString();
}
