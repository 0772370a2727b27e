/*
 * Derives a publisher whose value is a new list of the inputs' current values in input order;
 * inputs holding 3 and "a" give [3, "a"].
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValuePublisher;

/**
 * Publishes the values of the inputs together, as a list.
 */
public final class PublisherCombiner {

    public final ValuePublisher apply(ValuePublisher inputs[]) {
        return new DerivedPublisher((ValueFunction) in -> {
            List values = new ArrayList();
            for(int i = 0; i < in.length; i++)
                values.add(in[i].getValue());
            return values;
        }, inputs);
    }
}
