/*
 * Publishes one list holding every item of the input lists in input order, worked out again when
 * any input changes; [1,2] and [3] give [1,2,3].
 */
package portal.publishers;

import java.util.ArrayList;
import java.util.List;

/** The lists' items one list after the other. */
public class ConcatenatedList extends DerivedPublisher {

    public ConcatenatedList(ListPublisher lists[]) {
        super((ValueFunction) inputs -> {
            List all = new ArrayList();
            for(int i = 0; i < inputs.length; i++)
                all.addAll((List) inputs[i].getValue());
            return all;
        }, (Operand[]) lists);
    }
}
