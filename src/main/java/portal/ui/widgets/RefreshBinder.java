package portal.ui.widgets;

import javax.swing.JComponent;

import portal.publishers.Publisher;

import unnamed.UpdateCallback;

/** Rebuilds a panel as its publishers change; active while they all have values. */
public final class RefreshBinder extends PublisherWatcher {

    public final void bind(Publisher publishers[], JComponent panel, UpdateCallback rebuilder) {
        watchAll(publishers, panel, rebuilder);
    }

    public final boolean isActive() {
        return allReady();
    }

    /** The hint is the component's tooltip when the publisher holds true. */
    public static void attachHint(Publisher publisher, JComponent component, String hint) {
        if(Boolean.TRUE.equals(publisher.getValue()))
            component.setToolTipText(hint);
    }
}
