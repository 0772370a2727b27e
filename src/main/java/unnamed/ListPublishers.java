package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;
import portal.publishers.ValueHolder;

/**
 * Publishes a value as a list: a collection as the list of its elements, anything else alone.
 */
public final class ListPublishers {

    private ListPublishers() {}

    public static Publisher of(Publisher value) {
        return new DerivedPublisher(new ValueFunction() {
            public Object compute(Publisher inputs[]) {
                Object v = inputs[0].getValue();
                List list = new ArrayList();
                if(v instanceof Collection)
                    list.addAll((Collection) v);
                else
                    list.add(v);
                return list;
            }
        }, value);
    }

    /**
     * The values of the publishers, in their order (null for one that has none), again whenever
     * one of them changes.
     */
    public static ValueHolder of(List publishers) {
        ValueHolder values = new ValueHolder();
        ChangeHandler read = () -> {
            List list = new ArrayList();
            for(int i = 0; i < publishers.size(); i++)
                list.add(((Publisher) publishers.get(i)).getValue());
            values.setValue(list);
        };
        for(int i = 0; i < publishers.size(); i++)
            ((Publisher) publishers.get(i)).addListener(read);
        read.run();
        return values;
    }
}
