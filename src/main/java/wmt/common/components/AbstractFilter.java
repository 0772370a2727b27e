/*
 * Base for named filters. Each filter owns a notifier for its listeners, and a subclass calls
 * follow() so that change events from the sources it depends on pass through that notifier to
 * them.
 */
package wmt.common.components;

import wmt.common.framework.ModelChangeListener;
import wmt.common.framework.ModelChangeNotifier;
import wmt.common.framework.ModelChangeSource;

public abstract class AbstractFilter {
    private final String name;
    private final ModelChangeNotifier notifier = new ModelChangeNotifier();

    protected AbstractFilter(String name) {
        this.name = name;
    }

    public final void addModelChangeListener(ModelChangeListener listener) {
        notifier.add(listener);
    }

    /** Tells the filter's listeners of each change of what the filter filters by. */
    protected final void follow(ModelChangeSource source) {
        source.addModelChangeListener(notifier::fire);
    }

    public final String toString() {
        return name;
    }
}
