package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * The values of several publishers combined by a Combiners function (a list of them by default);
 * other arguments name the combination.
 */
public class CombinedPublisher extends DerivedPublisher {

    public CombinedPublisher(Object... parts) {
        super(functionOf(parts), inputsOf(parts));
    }

    private static Object functionOf(Object parts[]) {
        for(int i = 0; i < parts.length; i++) {
            if(parts[i] instanceof ValueFunction)
                return parts[i];
        }
        return Combiners.LIST;
    }

    private static Operand[] inputsOf(Object parts[]) {
        List inputs = new ArrayList();
        for(int i = 0; i < parts.length; i++) {
            if(parts[i] instanceof Publisher)
                inputs.add(parts[i]);
        }
        return (Operand[]) inputs.toArray(new Operand[0]);
    }
}
