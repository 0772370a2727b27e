/*
 * Derives a publisher of choice lists from another publisher.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.PublisherFunction;

public final class FilteredChoices {

    private FilteredChoices() {}

    /** The choices other than the excluded one. */
    public static Publisher excluding(Publisher choices, final Collection excluded) {
        // The list is rebuilt as a new ArrayList, in source order, each time the single input is
        // evaluated; that input's value must be a Collection.
        return new DerivedPublisher((PublisherFunction) inputs -> {
            List kept = new ArrayList();
            for(Object choice : (Collection) inputs[0].getValue()) {
                if(!choice.equals(excluded))
                    kept.add(choice);
            }
            return kept;
        }, choices);
    }
}
