/*
 * Maps each connectable to the value an accessor resolves from that connectable's signal set. The
 * constructor gets the signal set for each connectable and asks the accessor for the publishers it
 * depends on. It then listens to those publishers and computes once. create chains the pieces: the
 * bundles publisher feeds a ComputedPublisher that yields a BundlePublisher for each bundles
 * value. A Latest then follows whichever BundlePublisher is current and republishes its value.
 * When the followed publisher is replaced, Latest detaches the old one from its dependencies.
 */
package portal.config.circuits;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import portal.publishers.ComputedPublisher;
import portal.publishers.Publisher;
import portal.publishers.ValueHolder;
import unnamed.CacheKey;
import unnamed.ChangeHandler;
import unnamed.Connection;
import unnamed.SignalSet;

/**
 * Publishes a map from each connectable of a list to the value that an accessor resolves for it
 * from its module's publishers; without partial it has no value until every one is resolved.
 */
final class BundlePublisher extends ValueHolder implements ChangeHandler {
    private final boolean partial;
    private final List connectables;
    private final ValueAccessor accessor;
    /**
     * signals and dependencies run parallel to connectables: index i belongs to the i-th
     * connectable.
     */
    private final SignalSet signals[];
    private final Collection dependencies[];

    BundlePublisher(boolean partial, List connectables, ValueAccessor accessor, BundleSource source, Connection connection) {
        this.partial = partial;
        this.connectables = connectables;
        this.accessor = accessor;
        signals = new SignalSet[connectables.size()];
        dependencies = new Collection[connectables.size()];
        for(int i = 0; i < signals.length; i++) {
            signals[i] = source.signalsFor(connection, (BundleConnectable) connectables.get(i));
            dependencies[i] = accessor.getDependencies(signals[i]);
            for(Iterator d = dependencies[i].iterator(); d.hasNext();)
                ((Publisher) d.next()).addListener(this);
        }
        run();
    }

    /**
     * Stops the dependencies from calling this publisher; Latest calls it once this publisher is
     * no longer followed.
     */
    private void detach() {
        for(int i = 0; i < dependencies.length; i++)
            for(Iterator d = dependencies[i].iterator(); d.hasNext();)
                ((Publisher) d.next()).removeListener(this);
    }

    static Publisher create(Connection connection, BundleSource source, ValueAccessor accessor, boolean partial, CacheKey key) {
        Publisher bundles = source.getBundles(connection);
        Publisher current = new ComputedPublisher(new BundleFactory(partial, bundles, accessor, source, connection), bundles);
        Latest latest = new Latest(current);
        // Without a key, Latest is returned as it is; with a key, the connection's cache decides
        // what is returned.
        return key == null ? latest : (Publisher) connection.cache(latest, key);
    }

    public final void run() {
        Map values = new HashMap();
        for(int i = 0; i < signals.length; i++) {
            // A connectable is ready only if every dependency has a value; an empty dependency
            // collection counts as ready.
            boolean ready = true;
            for(Iterator d = dependencies[i].iterator(); d.hasNext();)
                ready &= ((Publisher) d.next()).hasValue();
            if(ready)
                values.put(connectables.get(i), accessor.resolve(connectables.get(i), signals[i]));
            else if(!partial) {
                setValue(null);
                return;
            }
        }
        // Each run builds and publishes a fresh HashMap.
        setValue(values);
    }

    private static final class Latest extends ValueHolder implements ChangeHandler {
        private final Publisher source;
        /**
         * A separate handler, so a change in the followed publisher only republishes its value and
         * does not redo the follow logic in run.
         */
        private final ChangeHandler inner = () -> update();
        private Publisher followed;

        Latest(Publisher source) {
            this.source = source;
            source.addListener(this);
            run();
        }

        public final void run() {
            // The source's value is the current BundlePublisher, or null.
            Publisher next = (Publisher) source.getValue();
            if(followed != null) {
                followed.removeListener(inner);
                // Detaches only on a real switch; if the source yields the same publisher again,
                // only its inner listener is re-added.
                if(followed != next && followed instanceof BundlePublisher)
                    ((BundlePublisher) followed).detach();
            }
            followed = next;
            if(followed != null)
                followed.addListener(inner);
            update();
        }

        private void update() {
            // Publishes null while nothing is followed.
            setValue(followed == null ? null : followed.getValue());
        }
    }
}
