package portal.config.circuits;

import java.util.Map;

/**
 * A test over named attributes.
 */
public interface Evaluable {

    boolean evaluate(Map attributes);
}
