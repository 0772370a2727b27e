package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * Publishers worked out from others.
 */
public final class PublisherOps {

    private PublisherOps() {}

    /**
     * One list of the values of the parts; a part that holds a collection gives its elements.
     */
    public static Publisher concat(Publisher parts[]) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher inputs[]) {
                List all = new ArrayList();
                for(int i = 0; i < inputs.length; i++)
                    if(inputs[i].getValue() instanceof Collection)
                        all.addAll((Collection) inputs[i].getValue());
                    else
                        all.add(inputs[i].getValue());
                return all;
            }
        }, parts);
    }

    /**
     * The value, unless it is an empty collection; then the fallback's.
     */
    public static Publisher withDefault(Publisher value, Publisher fallback) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher inputs[]) {
                Object v = inputs[0].getValue();
                return v instanceof Collection && ((Collection) v).isEmpty() ? inputs[1].getValue() : v;
            }
        }, value, fallback);
    }
}
