package wmt.common.components;

import wmt.common.framework.ModelChangeListener;
import wmt.common.framework.ModelChangeNotifier;

public abstract class AbstractFilter {
    private final String name;
    private final ModelChangeNotifier notifier = new ModelChangeNotifier();

    protected AbstractFilter(String name) {
        this.name = name;
    }

    public final void addModelChangeListener(ModelChangeListener listener) {
        notifier.add(listener);
    }

    public final void removeModelChangeListener(ModelChangeListener listener) {
        notifier.remove(listener);
    }

    public final String toString() {
        return name;
    }
}
