package portal.ui.widgets;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import portal.publishers.Dependency;
import portal.publishers.Publisher;
import portal.publishers.Value;

import unnamed.ChangeHandler;
import unnamed.Refresher;

/**
 * Drives one target from what it depends on. Binding it again drops what it followed before.
 */
public final class Binder implements Toggle {
    private final List followed = new ArrayList();
    private ChangeHandler handler;

    public Binder() {}

    public final boolean isActive() {
        return handler != null;
    }

    /**
     * Enables the target and its peers while the condition holds true.
     */
    public final void enableWhen(final Value condition, final JComponent target, final JComponent peers[]) {
        follow(new Object[] { condition }, () -> {
            boolean on = Boolean.TRUE.equals(condition.getValue());
            target.setEnabled(on);
            for(int i = 0; i < peers.length; i++)
                peers[i].setEnabled(on);
        });
    }

    /**
     * Refreshes now and whenever one of the dependencies changes.
     */
    public final void onChange(Dependency dependencies[], JComponent target, Refresher refresher) {
        follow(dependencies, refresher::refresh);
    }

    /**
     * Refreshes now and whenever the table changes.
     */
    public final void track(Object table, JComponent target, Refresher refresher) {
        follow(new Object[] { table }, refresher::refresh);
    }

    /**
     * Runs the binding (an UpdateListener, or a ValidityBinding on the target) now and whenever
     * one of the publishers, one or an array of them, changes.
     */
    public final void bind(Object publishers, final JComponent target, final Object binding) {
        final Object sources[] = publishers instanceof Object[] ? (Object[]) publishers : new Object[] { publishers };
        follow(sources, binding instanceof portal.publishers.ValidityBinding ? () -> ((portal.publishers.ValidityBinding) binding).apply(target, sources)
            : (ChangeHandler) ((unnamed.UpdateListener) binding)::update);
    }

    private void follow(Object sources[], ChangeHandler handler) {
        for(int i = 0; i < followed.size(); i++)
            ((Publisher) followed.get(i)).removeListener(this.handler);
        followed.clear();
        this.handler = handler;
        for(int i = 0; i < sources.length; i++)
            if(sources[i] instanceof Publisher) {
                ((Publisher) sources[i]).addListener(handler);
                followed.add(sources[i]);
            }
        handler.run();
    }
}
