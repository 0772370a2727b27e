/*
 * Builds a DerivedPublisher whose value is the list of names containing a text, comparing both in
 * lower case. It is worked out again from the two input publishers, the text first and the names
 * second.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * Publishes the names that contain a text, whatever their case.
 */
public final class TextFilter {

    private TextFilter() {}

    public static Publisher filter(Publisher text, Publisher names) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher inputs[]) {
                // An empty text is contained in every name, so it keeps all names.
                String wanted = String.valueOf(inputs[0].getValue()).toLowerCase();
                List found = new ArrayList();
                // The names publisher must hold a Collection. Matching names keep their order and
                // duplicates.
                for(Iterator i = ((Collection) inputs[1].getValue()).iterator(); i.hasNext();) {
                    Object name = i.next();
                    if(String.valueOf(name).toLowerCase().contains(wanted))
                        found.add(name);
                }
                // Each computation returns a new list.
                return found;
            }
        }, text, names);
    }
}
