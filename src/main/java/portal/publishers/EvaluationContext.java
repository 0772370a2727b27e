/*
 * Runs a derivation and stores its result in a holder. It listens to each publisher that the
 * derivation touches through areReady or lookup, at most once per publisher because of the watched
 * set. Any later change to one of them runs the whole derivation again.
 */
package portal.publishers;

import java.util.HashSet;
import java.util.Set;

import unnamed.ChangeHandler;

/**
 * Evaluates a derivation into its publisher, and again whenever a publisher that it read changes.
 */
public final class EvaluationContext implements ChangeHandler {
    private final Derivation derivation;
    private final ValueHolder result;
    private final Set watched = new HashSet();

    public EvaluationContext(Derivation derivation, ValueHolder result) {
        this.derivation = derivation;
        this.result = result;
    }

    public final boolean areReady(Source sources[]) {
        boolean ready = true;
        // watch is called before the && so that every source is subscribed, even after an earlier
        // one was found not ready.
        for(int i = 0; i < sources.length; i++)
            ready = watch(sources[i]) && ready;
        return ready;
    }

    public final Object lookup(Object node, Publisher publisher) {
        if(publisher != null)
            watch(publisher);
        return publisher;
    }

    private boolean watch(Publisher publisher) {
        if(watched.add(publisher))
            publisher.addListener(this);
        return publisher.hasValue();
    }

    public final void run() {
        result.setValue(derivation.evaluate(this));
    }
}
