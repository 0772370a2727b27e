package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import portal.publishers.DerivedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueFunction;

/**
 * Each key that a keyed source publishes, mapped to what the transformer makes of it.
 */
public final class TransformedSource extends DerivedPublisher {

    public TransformedSource(Publisher keys, Transformer transformer) {
        super((ValueFunction) inputs -> {
            Map entries = new LinkedHashMap();
            for(Iterator i = ((List) inputs[0].getValue()).iterator(); i.hasNext();) {
                Object key = i.next();
                entries.put(key, transformer.transform(key));
            }
            return entries;
        }, keys);
    }
}
