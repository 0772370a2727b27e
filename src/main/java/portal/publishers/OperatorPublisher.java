package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/**
 * The value of an operation, again whenever one of its operands changes.
 */
public class OperatorPublisher extends DerivedPublisher {

    public OperatorPublisher(Operation operation) {
        super(operation, operation.getOperands());
    }

    public static List wrapAll(List operations) {
        List publishers = new ArrayList();
        for(int i = 0; i < operations.size(); i++)
            publishers.add(new OperatorPublisher((Operation) operations.get(i)));
        return publishers;
    }
}
